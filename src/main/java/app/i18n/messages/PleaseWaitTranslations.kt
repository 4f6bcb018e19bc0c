package app.i18n.messages

/**
 * Lookup table of a "please wait" message per language, keyed by language code. Only the codes
 * listed here have an entry; any other code gives null from the returned map, so callers must
 * supply their own fallback.
 */
object PleaseWaitTranslations {
    /**
     * Builds and returns a new HashMap on every call, so a caller may add, change or remove
     * entries without affecting later calls. The cost is rebuilding about one hundred entries each
     * time, so callers that look up often should keep the result.
     */
    operator fun invoke(): HashMap<String, String> {
        // Each key appears once, so no entry replaces another. If a key were repeated, hashMapOf
        // would keep the last pair. The keys are plain strings with no normalisation, so a lookup
        // with "EN" or "en-US" misses the "en" entry. Both "in" and "jw" are used as keys, so
        // callers must pass those exact codes. Right-to-left texts such as "ar", "he", "fa" and
        // "yi" are stored as written, and any text direction is left to the view that shows them.
        // The "my" value has no trailing ellipsis, while all other values end with one.
        // The map is mutable and unsynchronised. Its iteration order is not the order written
        // below, so callers must not rely on it for display order.
        return hashMapOf(
            "ceb" to "Hubad, palihug maghulat ...",
            "en" to "Translation, please wait ...",
            "th" to "การแปลกรุณารอสักครู่ ...",
            "ka" to "თარგმნა, გთხოვთ დაელოდოთ ...",
            "nb" to "Oversettelse, vennligst vent ...",
            "eu" to "Itzulpena, itxaron ...",
            "lv" to "Lūdzu, uzgaidiet ...",
            "sl" to "Prevajanje, prosim počakajte ...",
            "gd" to "Eadar-theangachadh, fuirich ort ...",
            "pt" to "Tradução, por favor, aguarde ...",
            "la" to "Translation, placet expectare ...",
            "mi" to "Translation, tatari koa ...",
            "fil" to "Pagsasalin, mangyaring maghintay ...",
            "af" to "Vertaling, Wag asseblief ...",
            "sn" to "Dudziro, ndapota mirira ...",
            "haw" to "Unuhi, E makemake e ...",
            "jw" to "Terjemahan, Enteni ...",
            "hmn" to "Kev txhais lus, thov tos ...",
            "cs" to "Překlad, prosím čekej ...",
            "ga" to "Aistriúchán, fan ...",
            "ro" to "Traducere, vă rugăm să așteptați ...",
            "sw" to "Tafsiri, tafadhali subiri ...",
            "uz" to "Tarjimasi, iltimos, kuting ...",
            "tg" to "Тарҷума, лутфан мунтазир шавед ...",
            "so" to "Tarjumid, fadlan sug ...",
            "sm" to "Faaliliuga, faʻamolemole faʻatali ...",
            "st" to "Ka kopo emela ...",
            "hu" to "Fordítás, kérjük, várjon ...",
            "cy" to "Cyfieithu, os gwelwch yn dda aros ...",
            "sk" to "Preklad, čakajte ...",
            "hy" to "Թարգմանություն, խնդրում ենք սպասել ...",
            "su" to "Tarjamahan, punten antosan ...",
            "sq" to "Përkthim, ju lutem prisni ...",
            "bs" to "Prevod, pričekajte ...",
            "de" to "Bitte warten Sie bitte ...",
            "he" to "תרגום, המתן ...",
            "zh" to "正在翻译，请稍候...",
            "az" to "Tərcümə, xahiş edirəm gözləyin ...",
            "yo" to "Itumọ, jọwọ duro ...",
            "sr" to "Превод, молим вас причекајте ...",
            "ky" to "Котормо, күтө туруңуз ...",
            "fy" to "Oersetting, wachtsje asjebleaft ...",
            "zu" to "Ukuhumusha, ngicela ulinde ...",
            "mg" to "Fandikana, azafady miandry ...",
            "mn" to "Орчуулга, түр хүлээнэ үү ...",
            "si" to "පරිවර්තනය, කරුණාකර රැඳී සිටින්න ...",
            "ur" to "ترجمہ، برائے مہربانی انتظار کریں ...",
            "bg" to "Превод, изчакайте ...",
            "lo" to "ການແປ, ກະລຸນາລໍຖ້າ ...",
            "in" to "Terjemahan, harap tunggu ...",
            "vi" to "Dịch, xin vui lòng chờ ...",
            "bn" to "অনুবাদ, অনুগ্রহ করে অপেক্ষা করুন ...",
            "nl" to "Vertaling, even geduld aub ...",
            "co" to "A traduzzione, per piacè aspittà ...",
            "ps" to "ژباړه، مهرباني وکړئ انتظار وکړئ ...",
            "hr" to "Prijevod, molim te pričekaj ...",
            "pa" to "ਅਨੁਵਾਦ, ਕਿਰਪਾ ਕਰਕੇ ਉਡੀਕ ਕਰੋ ...",
            "yi" to "איבערזעצונג, ביטע \u05d5\u05d5\u05d0\u05b7\u05e8\u05d8\u05df ...",
            "ha" to "Fassara, don Allah jira ...",
            "kn" to "ಅನುವಾದ, ದಯವಿಟ್ಟು ನಿರೀಕ್ಷಿಸಿ ...",
            "lt" to "Vertimas, palaukite ...",
            "et" to "Tõlge, palun oodake ...",
            "hi" to "अनुवाद, कृपया प्रतीक्षा करें ...",
            "ig" to "Ntụgharị, biko chere ...",
            "mr" to "अनुवाद, कृपया प्रतीक्षा करा ...",
            "da" to "Oversættelse, vent venligst ...",
            "ru" to "Перевод, пожалуйста, подождите ...",
            "ku" to "Wergerandin, ji kerema xwe li bendê be ...",
            "my" to "ဘာသာပြန်ချက်ပါ",
            "it" to "Traduzione, per favore aspetta ...",
            "fi" to "Käännös, odota ...",
            "eo" to "Traduko, Bv. Atendu ...",
            "ny" to "Tsulani, chonde dikirani ...",
            "es" to "Traducción, por favor espere ...",
            "ca" to "Traducció, espereu ...",
            "xh" to "Guqula, nceda ulinde ...",
            "uk" to "Переклад, будь ласка, зачекайте ...",
            "ar" to "ترجمة، يرجى الانتظار ...",
            "ko" to "번역, 기다려주십시오 ...",
            "gl" to "Tradución, agarde ...",
            "mt" to "Traduzzjoni, jekk jogħġbok stenna ...",
            "ja" to "翻訳、お待ちください...",
            "is" to "Þýðing, vinsamlega bíðið ...",
            "kk" to "Аударма, күте тұрыңыз ...",
            "fr" to "Traduction, veuillez patienter ...",
            "ne" to "अनुवाद, कृपया प्रतीक्षा गर्नुहोस् ...",
            "ms" to "Terjemahan, sila tunggu ...",
            "el" to "Μετάφραση, παρακαλώ περιμένετε ...",
            "ta" to "மொழிபெயர்ப்பு, தயவுசெய்து காத்திருங்கள் ...",
            "be" to "Пераклад, калі ласка, пачакайце ...",
            "sv" to "Översättning, vänligen vänta ...",
            "pl" to "Tłumaczenie, proszę czekać ...",
            "ml" to "വിവർത്തനം, ദയവായി കാത്തിരിക്കുക ...",
            "lb" to "Iwwersetzung, waart W.e.g. ...",
            "fa" to "ترجمه، لطفا صبر کنید ...",
            "mk" to "Превод, ве молиме почекајте ...",
            "km" to "ការបកប្រែសូមរង់ចាំ ...",
            "am" to "ትርጉም, እባክዎ ይጠብቁ ...",
            "sd" to "ترجمو، مهرباني ڪري انتظار ڪريو ...",
            "te" to "అనువాద, దయచేసి వేచి ఉండండి ...",
            "ht" to "Tradiksyon, tanpri, tann ...",
            "tr" to "Çeviri, lütfen bekleyin ...",
            "gu" to "અનુવાદ, કૃપા કરીને રાહ જુઓ ...",

            )
    }
}
