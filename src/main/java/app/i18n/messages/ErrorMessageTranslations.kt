/*
 * Supplies one localized message per language code for telling the user that what they said could
 * not be understood. The class is itself a zero-argument function type, so the shared instance in
 * the companion object can be called directly, as instance(), or passed anywhere a () ->
 * HashMap<String, String> is expected. Each call builds and returns a new map, and callers pick a
 * message by looking up a language key. A key missing from the table gives null from HashMap.get,
 * so any fallback to a default language is up to the caller.
 */
package app.i18n.messages

/**
 * Localized "could not understand what you said" messages, keyed by language code.
 */
class ErrorMessageTranslations : () -> HashMap<String, String> {

    /**
     * The map is rebuilt from scratch on every call, with all of its Pair objects. Callers that
     * keep the result can edit it freely without affecting other callers or later calls. Callers
     * that look up one message at a time pay for a full rebuild on each lookup, so holding on to
     * one result is cheaper when several lookups are needed.
     */
    override fun invoke(): HashMap<String, String> {
        return  hashMapOf(
                Pair("ta","நீங்கள் சொன்னதை புரிந்து கொள்ள முடியாது, மறுபடியும் மறுபடியும் மறுபடியும் மறுதொடக்கம் செய்யுங்கள்."),
                Pair("vi","Có thể không thể hiểu những gì bạn đã nói, nhấp Thử lại hoặc Khởi động lại Ghi."),
                Pair("ml","നിങ്ങൾ പറഞ്ഞത് മനസിലാക്കാൻ കഴിഞ്ഞേക്കില്ല, റെക്കോർഡിംഗ് വീണ്ടും ശ്രമിക്കുക ക്ലിക്കുചെയ്യുക അല്ലെങ്കിൽ പുനരാരംഭിക്കുക ക്ലിക്കുചെയ്യുക."),
                Pair("sw","Haiwezekani kuelewa kile ulichosema, bofya Jaribu tena au uanze upya kurekodi."),
                Pair("my","သင်ပြောသောစကားကိုနားလည်ရန်, Retry ကိုနှိပ်ပါသို့မဟုတ် Restart Restart လုပ်ခြင်းကိုနှိပ်ပါ။"),
                Pair("nl","Het is misschien niet mogelijk om te begrijpen wat u zei, klik op het opnieuw proberen of de opname opnieuw opstarten."),
                Pair("lt","Gali būti neįmanoma suprasti, ką pasakėte, spustelėkite Retry arba Paleisti įrašymą."),
                Pair("ru","Может быть невозможно понять, что вы сказали, нажмите Retry или перезапустить запись."),
                Pair("gu","તમે જે કહ્યું તે સમજવું શક્ય નથી, ફરીથી પ્રયાસ કરો અથવા રેકોર્ડિંગને ફરીથી પ્રારંભ કરો ક્લિક કરો."),
                Pair("mt","Jista 'ma jkunx possibbli li wieħed jifhem dak li għidt, ikklikkja retry jew terġa' tibda r-reġistrazzjoni."),
                Pair("bs","Možda neće biti moguće shvatiti šta ste rekli, kliknite Pokušaj ili ponovo pokrenite snimanje."),
                Pair("st","Mohlomong ha ho khonehe ho utloisisa seo u se buileng, tobetsa rep rep rep rep."),
                Pair("so","Suuragal ma aha in la fahmo waxa aad sheegtay, guji Isku day ama dib u bilaw duubista."),
                Pair("jw","Sampeyan bisa uga ora bisa ngerti apa sing sampeyan ujar, klik Coba maneh utawa miwiti maneh rekaman."),
                Pair("sq","Mund të mos jetë e mundur të kuptojmë se çfarë keni thënë, klikoni Retry ose Rinisni regjistrimin."),
                Pair("en","It may not be possible to understand what you said, click Retry or Restart Recording."),
                Pair("mn","Энэ нь таны хэлсэн зүйлийг ойлгох боломжгүй байж магадгүй, дахин оролдох эсвэл дахин эхлүүлэх товчин дээр дарна уу."),
                Pair("lb","Et ass vläicht net méiglech ze verstoen wat Dir gesot hutt, klickt zréck probéieren oder nei starten Opname."),
                Pair("sm","Atonu e le mafai ona malamalama i le mea na e fai mai ai, kiliki toe taumafai pe toe setiina."),
                Pair("lv","Iespējams, nav iespējams saprast, ko jūs teicāt, noklikšķiniet uz Retry vai Restartējiet ierakstīšanu."),
                Pair("su","Éta moal mungkin ngartos naon anu anjeun nyarios, pencét kakulangan atanapi balikan deui rékaman."),
                Pair("ka","ეს არ შეიძლება იყოს შესაძლებელი იმის გაგება, თუ რას ამბობთ, დააჭირეთ სცადეთ ან გადატვირთეთ ჩაწერა."),
                Pair("uk","Можливо, неможливо зрозуміти, що ви сказали, натисніть кнопку Повторіть або перезапустіть запис."),
                Pair("lo","ມັນອາດຈະເປັນໄປບໍ່ໄດ້ທີ່ຈະເຂົ້າໃຈສິ່ງທີ່ທ່ານເວົ້າ, ກົດປຸ່ມ retry ຫຼື Restart ບັນທຶກ."),
                Pair("haw","ʻAʻole hiki ke hoʻomaopopo i ka mea āu i'ōlelo mai ai, kaomi iā Retry a hoʻomaka hou i ka hoʻopaʻa ʻana."),
                Pair("uz","Siz aytganlaringizni tushunish mumkin emas, qayta urinib ko'ring yoki yozishni qayta boshlang."),
                Pair("fr","Il peut ne pas être possible de comprendre ce que vous avez dit, cliquez sur Réessayer ou redémarrer l'enregistrement."),
                Pair("kk","Сіз айтқаныңызды түсініп, Жазуды қайта бастау немесе қайта бастау пәрменін алу мүмкін болмауы мүмкін."),
                Pair("ky","Сиз айтканыңызды түшүнүү мүмкүн болбой калышы мүмкүн эмес, регистрди кайра баштоо баскычын чыкылдатыңыз."),
                Pair("sv","Det kan inte vara möjligt att förstå vad du sa, klicka på Retry eller starta om inspelning."),
                Pair("sk","Nemusí byť možné pochopiť, čo ste povedali, kliknite na tlačidlo Zopakujte alebo reštartujte nahrávanie."),
                Pair("xh","Isenokungakwazi ukukuqonda oko ubuyithethayo, cofa uzame kwakhona okanye uqalise ukurekhoda ukurekhoda."),
                Pair("bn","আপনি যা বলেন তা বোঝা সম্ভব নাও হতে পারে, পুনরায় চেষ্টা করুন অথবা রেকর্ডিংটি পুনরায় চালু করুন।"),
                Pair("sd","\u0627\u0647\u0648 \u0634\u0627\u064a\u062f \u0627\u0647\u0648 \u0633\u0645\u062c\u0647\u06bb \u0645\u0645\u06aa\u0646 \u0646\u0647 \u0647\u062c\u064a \u062c\u064a\u06aa\u0648 \u062a\u0648\u0647\u0627\u0646 \u0686\u064a\u0648\u060c \u067b\u064a\u0647\u0631 \u06aa\u0648\u0634\u0634 \u06aa\u0631\u064a\u0648 \u064a\u0627 \u0631\u06aa\u0627\u0631\u068a\u0646\u06af \u0634\u0631\u0648\u0639 \u06aa\u064a\u0648."),
                Pair("tg","Боварӣ кардан мумкин нест, ки фаҳмидани он чизе, ки гуфтӣ, дубора пахш кунед ё сабти дубора оғоз кунед."),
                Pair("tr","Ne dediğini anlamak mümkün olmayabilir, Yeniden Deneyin veya Kaydı Yeniden Başlat'ı tıklatın."),
                Pair("ja","あなたが言ったことを理解することが不可能かもしれません、「録音の再試行」または「再始動」をクリックしてください。"),
                Pair("da","Det kan ikke være muligt at forstå, hvad du sagde, klik på Prøv igen eller genstart optagelse."),
                Pair("eu","Agian ezin da esan zer esan duzun ulertzeko, sakatu Berregin edo berrabiarazi grabazioa."),
                Pair("kn","ನೀವು ಹೇಳಿದ್ದನ್ನು ಅರ್ಥಮಾಡಿಕೊಳ್ಳಲು ಸಾಧ್ಯವಾಗುವುದಿಲ್ಲ, ರೆಕಾರ್ಡ್ ಮಾಡಿ ಅಥವಾ ರೆಕಾರ್ಡಿಂಗ್ ಅನ್ನು ಮರುಪ್ರಾರಂಭಿಸಿ ಕ್ಲಿಕ್ ಮಾಡಿ."),
                Pair("pt","Pode não ser possível entender o que você disse, clique em repetir ou reiniciar a gravação."),
                Pair("hy","Հնարավոր չէ հասկանալ ձեր ասածը, կտտացրեք RETRY կամ REGART ձայնագրում:"),
                Pair("it","Potrebbe non essere possibile capire cosa hai detto, fai clic su Riprova o riavvia la registrazione."),
                Pair("mr","आपण काय बोलता ते समजणे शक्य नाही, पुन्हा प्रयत्न करा किंवा रेकॉर्डिंग रीस्टार्ट करा."),
                Pair("cs","To nemusí být možné pochopit, co jste řekl, klepněte na tlačítko Opakovat nebo restartovat nahrávání."),
                Pair("nb","Det kan ikke være mulig å forstå hva du sa, klikk på Prøv på nytt eller start på nytt."),
                Pair("pa","ਇਹ ਸਮਝਣਾ ਸੰਭਵ ਨਹੀਂ ਕਿ ਤੁਸੀਂ ਕੀ ਕਿਹਾ ਸੀ, ਦੁਬਾਰਾ ਕੋਸ਼ਿਸ਼ ਕਰੋ ਜਾਂ ਰਿਕਾਰਡਿੰਗ ਨੂੰ ਮੁੜ ਚਾਲੂ ਕਰੋ ਤੇ ਕਲਿਕ ਕਰੋ."),
                Pair("el","Μπορεί να μην είναι δυνατή η κατανόηση του τι είπατε, κάντε κλικ στην επιλογή Επανάληψη ή επανεκκίνηση εγγραφής."),
                Pair("ig","Ọ nwere ike ọ gaghị ekwe omume ịghọta ihe i kwuru, pịa na-emegharị ma ọ bụ Malitegharịa ma ọ bụ Malitegharịa."),
                Pair("sr","Можда неће бити могуће разумети шта сте рекли, кликните на Поново покушај или поново покрените снимање."),
                Pair("de","Es ist möglicherweise nicht möglich, zu verstehen, was Sie gesagt haben, klicken Sie auf Wiederholen oder Neustart der Aufnahme."),
                Pair("hmn","Nws yuav tsis muaj peev xwm nkag siab qhov koj hais, nyem rov qab lossis rov pib dua."),
                Pair("la","Quod forte non possunt intellegere quod dicitur, vel click Retry Sileo recordationem."),
                Pair("yo","O le ma ṣee ṣe lati ni oye ohun ti o sọ, tẹ Tun gbiyanju tabi tun bẹrẹ gbigbasilẹ."),
                Pair("ha","Yana da zai yiwu ba zai yiwu a fahimci abin da kuka faɗi ba, danna Sake gwadawa ko Sake kunna Respenting."),
                Pair("bg","Може да не е възможно да се разбере какво сте казали, кликнете върху Повторен опит или рестартирайте записа."),
                Pair("fa","ممکن است نتواند درک آنچه شما گفتید، روی Retry یا Restart ضبط کلیک کنید."),
                Pair("ko","당신이 말한 것을 이해하고 다시 시도하거나 녹음을 다시 시작할 수 없을 수도 있습니다."),
                Pair("fil","Maaaring hindi posible na maunawaan kung ano ang sinabi mo, i-click ang muling subukan o i-restart ang pag-record."),
                Pair("cy","Efallai na fydd yn bosibl deall yr hyn a ddywedasoch, cliciwch ail-gofnodi neu ailgychwyn recordio."),
                Pair("gl","Pode que non sexa posible entender o que dixo, faga clic en Reintentar ou reiniciar a gravación."),
                Pair("is","Það má ekki vera hægt að skilja hvað þú sagðir, smelltu á Reyndu aftur eða endurræsa upptöku."),
                Pair("ca","Pot ser que no sigui possible entendre el que heu dit, feu clic a Reintenta o reinicieu la gravació."),
                Pair("ceb","Tingali dili kini mahimo nga masabtan kung unsa ang imong giingon, i-klik ang retry o i-restart ang pagrekord."),
                Pair("ku","Dibe ku ew ne gengaz be ku hûn fêm bikin ku we got, Retry an tomarkirina nûvekirinê bikirtînin."),
                Pair("ar","قد لا يكون من الممكن فهم ما قلته، وانقر فوق إعادة المحاولة أو إعادة تشغيل التسجيل."),
                Pair("he","ייתכן שלא ניתן להבין את מה שאמרת, לחץ על נסה שוב או להפעיל מחדש את ההקלטה."),
                Pair("ga","B'fhéidir nach féidir a thuiscint cad a dúirt tú a thuiscint, cliceáil Retry nó Restart Recording."),
                Pair("yi","\u05e2\u05e1 \u05e7\u05e2\u05df \u05e0\u05d9\u05e9\u05d8 \u05d6\u05d9\u05d9\u05df \u05de\u05e2\u05d2\u05dc\u05e2\u05da \u05e6\u05d5 \u05e4\u05bf\u05d0\u05b7\u05e8\u05e9\u05d8\u05d9\u05d9\u05df \u05d5\u05d5\u05d0\u05b8\u05e1 \u05d0\u05d9\u05e8 \u05d4\u05d0\u05b8\u05d8 \u05d2\u05e2\u05d6\u05d0\u05b8\u05d2\u05d8, \u05d2\u05d9\u05d8 \u05e4\u05bc\u05e8\u05d5\u05bc\u05d5\u05d5\u05d8 \u05d0\u05b8\u05d3\u05e2\u05e8 \u05e8\u05d9\u05e1\u05d8\u05d0\u05b7\u05e8\u05d8 \u05e8\u05e2\u05e7\u05d0\u05b8\u05e8\u05d3\u05d9\u05e0\u05d2."),
                Pair("zh","可能无法理解您所说的话,单击重试或重新开始录制。"),
                Pair("zu","Kungenzeka kungenzeki ukuqonda ukuthi uthini, chofoza uphinde uzame kabusha noma uqala kabusha ukuqoshwa."),
                Pair("be","Гэта не можа быць магчымым, каб зразумець, што вы сказалі, націсніце кнопку Retry або перазапусціць запіс."),
                Pair("pl","Zrozumienie, że powiedziałeś, co powiedziałeś, kliknij Retry lub uruchom ponownie nagrywanie."),
                Pair("ur","یہ سمجھنے کے لئے ممکن نہیں ہوسکتا ہے کہ آپ کیا کہتے ہیں، ریکارڈنگ دوبارہ کوشش کریں یا دوبارہ شروع کریں."),
                Pair("ny","Mwina sizingatheke kumvetsetsa zomwe mwanena, dinani chobwezeretsa kapena kuyambiranso kujambula."),
                Pair("hr","Možda neće biti moguće razumjeti što ste rekli, kliknite Pokušaj ponovo ili ponovno pokrenite snimanje."),
                Pair("ro","Este posibil să nu fie posibil să înțelegeți ce ați spus, faceți clic pe Reîncercați sau Reporniți înregistrarea."),
                Pair("et","See ei pruugi olla võimalik mõista, mida sa ütlesid, klõpsake Uuesti või taaskäivitage salvestamine."),
                Pair("ms","Mungkin tidak mungkin untuk memahami apa yang anda katakan, klik Cuba semula atau mulakan semula rakaman."),
                Pair("az","Dediklərinizi başa düşmək mümkün olmaya bilər, yenidən başladın və ya qeydləri yenidən başladın."),
                Pair("fy","It kin net mooglik wêze om te begripen wat jo seine, klikje op Probearje of opnij opnimme."),
                Pair("co","Pò esse micca pussibule capisce ciò chì avete dettu, cliccate in ritruvà o rinuvà a registrazione."),
                Pair("es","Puede que no sea posible entender lo que dijo, haga clic en Reintentar o reiniciar la grabación."),
                Pair("mg","Mety tsy azo atao ny mahatakatra izay nolazainao, kitiho ny retry na avereno mialoha ny firaketana."),
                Pair("eo","Eble ne eblas kompreni, kion vi diris, alklaku reprovi aŭ rekomenci registradon."),
                Pair("in","Mungkin tidak mungkin untuk memahami apa yang Anda katakan, klik Coba Lagi atau Mulai Ulang Rekaman."),
                Pair("ht","Li ka pa posib yo konprann ki sa ou te di, klike sou rekoumanse oswa rekòmanse anrejistreman."),
                Pair("ps","\u062f\u0627 \u0645\u0645\u06a9\u0646 \u0646\u0647 \u0648\u064a \u0686\u06d0 \u067e\u0648\u0647 \u0634\u064a \u0686\u06d0 \u062a\u0627\u0633\u0648 \u0685\u0647 \u0648\u06cc\u0644 \u0686\u06d0 \u062a\u0627\u0633\u0648 \u06cc\u06d0 \u0648\u0648\u06cc\u0644\u060c \u067e\u0647 \u0631\u06cc\u06a9\u0627\u0631\u0689 \u06a9\u0648\u0644\u0648 \u06cc\u0627 \u0631\u06cc\u06a9\u0627\u0631\u0689 \u06a9\u0648\u0644\u0648 \u0628\u06cc\u0627 \u067e\u06cc\u0644\u0648\u0644\u0648 \u06a9\u0644\u06cc\u06a9 \u0648\u06a9\u0693\u0626."),
                Pair("hu","Előfordulhat, hogy nem lehet megérteni, hogy mit mondott, kattintson az Újrapróbálkozás vagy újraindítás a felvételre."),
                Pair("th","อาจเป็นไปไม่ได้ที่จะเข้าใจสิ่งที่คุณพูดคลิกลองใหม่หรือรีสตาร์ทการบันทึก"),
                Pair("hi","यह समझना संभव नहीं हो सकता है कि आपने क्या कहा, पुनः प्रयास करें या रिकॉर्डिंग को पुनरारंभ करें पर क्लिक करें।"),
                Pair("fi","Ei voi olla mahdollista ymmärtää, mitä sanoitte, napsauta uudelleen tai käynnistä tallennus uudelleen."),
                Pair("sl","Morda ni mogoče razumeti, kaj ste rekli, kliknite Poskusi ponovnega ponovnega zagona."),
                Pair("af","Dit kan nie moontlik wees om te verstaan \u200B\u200Bwat jy gesê het nie, klik weer probeer of herlaai opname."),
                Pair("km","វាមិនអាចយល់ពីអ្វីដែលអ្នកបាននិយាយសូមចុចព្យាយាមម្តងទៀតឬចាប់ផ្តើមថតឡើងវិញ។"),
                Pair("mi","Kaore pea e taea te mohio ki taau i kii, paatohia te RETRY, te whakaara ano ranei i te tuhi tuhi."),
                Pair("ne","तपाईंले भनेको कुरा बुझ्न सम्भव नहुन सक्छ, पुनःप्रयास क्लिक गर्नुहोस् वा रेकर्डि act रेकर्डिंग गर्नुहोस्।"))
    }

    /**
     * The class has no fields, so one shared object can serve every caller. Sharing this object
     * does not mean sharing a map, because each invocation still builds its own HashMap.
     */
    companion object {
        /**
         * The constructor is public, so other instances can also be created; they return equal
         * maps. The property's type is inferred as ErrorMessageTranslations, not as the function
         * type. Callers therefore see both the class and its invoke operator.
         */
        val instance = ErrorMessageTranslations()
    }
}
