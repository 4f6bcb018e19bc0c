/*
 * Keeps the app's per-language UI texts as maps from a language code to a phrase, plus one
 * comma-separated string of supported codes. Holder classes such as GreetingPhrases wrap each
 * table in an instance lambda that builds a fresh HashMap on every call. The object's lazy
 * properties construct each holder or table once. A second layer of Lazy values (greetings,
 * busyHint and the rest) wraps those properties, so the first .value read builds the whole chain
 * and later reads return the same map. translateLabels differs: it is built eagerly when the
 * object loads and is exposed as LiveData. Looking up a code that a map lacks gives null, so
 * callers need a fallback.
 */
package app.i18n.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Kotlin creates this singleton on first access. At that point only translateLabels is computed;
 * every other table waits for its own lazy initializer.
 */
object LocalizedStrings {

    /**
     * Its only state is the lambda, so constructing one is cheap; the map is not built until
     * instance is called.
     */
    class GreetingPhrases {
        val instance: () -> HashMap<String, String> = { hashMapOf(
            Pair("af", "hallo daar"),
            Pair("am", "ሰላም"),
            Pair("ar", "أهلا بك"),
            Pair("az", "Salam"),
            Pair("be", "Прывітанне"),
            Pair("bg", "Здравей"),
            Pair("bn", "সেখানে হ্যালো আছে"),
            Pair("bs", "zdravo"),
            Pair("ca", "Hola allà"),
            Pair("ceb", "Kumusta didto"),
            Pair("co", "Salutu quì"),
            Pair("cs", "Ahoj"),
            Pair("cy", "Helo yno"),
            Pair("da", "Hej med dig"),
            Pair("de", "Hallo"),
            Pair("el", "Γειά σου"),
            Pair("en", "Hello there"),
            Pair("eo", "Saluton"),
            Pair("es", "Hola"),
            Pair("et", "Tere seal"),
            Pair("eu", "Kaixo"),
            Pair("fa", "سلام"),
            Pair("fi", "Hei siellä"),
            Pair("fil", "Hello there"),
            Pair("fr", "Bonjour"),
            Pair("fy", "Hallo dêr"),
            Pair("ga", "Dia duit ansin"),
            Pair("gd", "Halo an sin"),
            Pair("gl", "Hola"),
            Pair("gu", "ત્યાં હેલો"),
            Pair("ha", "Sannu a can"),
            Pair("haw", "Aloha"),
            Pair("he", "שלום"),
            Pair("hi", "नमस्ते"),
            Pair("hmn", "Nyob zoo os"),
            Pair("hr", "Hello tamo"),
            Pair("ht", "Bonjou la"),
            Pair("hu", "Szia"),
            Pair("hy", "Բարեւ այնտեղ"),
            Pair("ig", "Ndewo ebe ahụ"),
            Pair("in", "Halo yang disana"),
            Pair("is", "Halló þarna"),
            Pair("it", "Ciao"),
            Pair("ja", "こんにちは"),
            Pair("jw", "Halo ana"),
            Pair("ka", "გაუმარჯოს"),
            Pair("kk", "Саламатсызба"),
            Pair("km", "\u179f\u17bc\u200b\u179f\u17d2\u178f\u17b8"),
            Pair("kn", "ಅಲ್ಲಿ ಹಲೋ"),
            Pair("ko", "안녕하십니까"),
            Pair("ku", "Silav li wir"),
            Pair("ky", "Ал жерде салам"),
            Pair("la", "salve est"),
            Pair("lb", "Moien"),
            Pair("lo", "ສະບາຍດີ"),
            Pair("lt", "Sveiki"),
            Pair("lv", "Sveiki"),
            Pair("mg", "salama ny ao"),
            Pair("mi", "Kia ora"),
            Pair("mk", "Здраво таму"),
            Pair("ml", "\u0d28\u0d40 \u0d05\u0d35\u0d3f\u0d1f\u0d46\u0d2f\u0d41\u0d23\u0d4d\u0d1f\u0d47\u0d3e"),
            Pair("mn", "сайн уу"),
            Pair("mr", "नमस्कार तेथे"),
            Pair("ms", "apa khabar di sana"),
            Pair("mt", "kif inti"),
            Pair("my", "ဟယ်လို"),
            Pair("ne", "त्यहाँ नमस्कार"),
            Pair("nl", "Hallo daar"),
            Pair("nb", "Hei der"),
            Pair("ny", "moni kumeneko"),
            Pair("pa", "ਨਮਸਤੇ"),
            Pair("pl", "Witaj tam"),
            Pair("ps", "\u067e\u0647 \u062e\u06d0\u0631"),
            Pair("pt", "Olá"),
            Pair("ro", "Salutare"),
            Pair("ru", "Привет"),
            Pair("sd", "صحيح"),
            Pair("si", "\u0d92\u0dba\u0dd2 \u0db8\u0dda"),
            Pair("sk", "Ahoj"),
            Pair("sl", "Pozdravljeni"),
            Pair("sm", "Talofa iina"),
            Pair("sn", "Mhoro ipapo"),
            Pair("so", "Salaan halkaas"),
            Pair("sq", "Hello atje"),
            Pair("sr", "Поздрав"),
            Pair("st", "hela Ho joang"),
            Pair("su", "hai anu didinya"),
            Pair("sv", "Hej där"),
            Pair("sw", "habari"),
            Pair("ta", "ஹலோ அங்கு"),
            Pair("te", "ఉన్నారా"),
            Pair("tg", "Салом ба ҳама"),
            Pair("th", "สวัสดี"),
            Pair("tr", "Merhaba"),
            Pair("uk", "Привіт"),
            Pair("ur", "سنو ذرا"),
            Pair("uz", "salom"),
            Pair("vi", "xin chào"),
            Pair("xh", "Molo apho"),
            Pair("yi", "א גיטן צו דיר"),
            Pair("yo", "henle nibe yen"),
            Pair("zh", "你好"),
            Pair("zu", "Sawubona")
        ) }
    }

    /**
     * Works like GreetingPhrases: a cheap holder whose lambda builds the "Listen" text table only
     * when it is invoked.
     */
    class ListenPhrases {
        /**
         * Returns a new HashMap on every call. listenerToast calls it once and caches the result.
         * Each table is its own literal, so a code present in one map can be absent here; a get
         * for such a code returns null.
         */
        val instance: () -> HashMap<String, String> = { hashMapOf(
            Pair("af", "Luister"), // Afrikaans
            Pair("am", "አዳምጥ"), // Amharic
            Pair("ar", "استمع"), // Arabic
            Pair("az", "Dinləmək"), // Azerbaijani
            Pair("be", "Слухаць"), // Belarusian
            Pair("bg", "Слушам"), // Bulgarian
            Pair("bn", "শুনুন"), // Bengali
            Pair("bs", "Slušati"), // Bosnian
            Pair("ca", "Escoltar"), // Catalan
            Pair("ceb", "Mamati"), // Cebuano
            Pair("co", "LINGUA"), // Corsican
            Pair("cs", "Poslouchat"), // Czech
            Pair("cy", "Wrandawiff"), // Welsh
            Pair("da", "Lyt"), // Danish
            Pair("de", "Hör mal zu"), // German
            Pair("el", "Ακούω"), // Greek
            Pair("en", "Listen"), // English
            Pair("eo", "Aŭskultu"), // Esperanto
            Pair("es", "Escuchar"), // Spanish
            Pair("et", "Kuulama"), // Estonian
            Pair("eu", "Entzun"), // Basque
            Pair("fa", "گوش کن"), // Persian
            Pair("fi", "Kuunnella"), // Finnish
            Pair("fil", "Makinig"), // Filipino
            Pair("fr", "Ecoutez"), // French
            Pair("fy", "Harkje"), // Western Frisian
            Pair("ga", "Éisteacht"), // Irish
            Pair("gd", "Èist"), // Scots Gaelic
            Pair("gl", "Escoitar"), // Galician
            Pair("gu", "સાંભળવું"), // Gujarati
            Pair("ha", "Saurara"), // Hausa
            Pair("haw", "Hoʻolohe"), // Hawaiian
            Pair("he", "להקשיב"), // Hebrew
            Pair("hi", "बात सुनो"), // Hindi
            Pair("hmn", "Mloog"), // Hmong
            Pair("hr", "Slušati"), // Croatian
            Pair("ht", "Koute"), // Haitian Creole
            Pair("hu", "Hallgat"), // Hungarian
            Pair("hy", "Լսել"), // Armenian
            Pair("ig", "Ige nti"), // Igbo
            Pair("in", "Mendengarkan"),
            Pair("is", "Hlusta"), // Icelandic
            Pair("it", "Ascolta"), // Italian
            Pair("ja", "聴く"), // Japanese
            Pair("jw", "Ngrungokake"), // Javanese
            Pair("ka", "მოსმენა"), // Georgian
            Pair("kk", "Тыңдау"), // Kazakh
            Pair("km", "ស្ដាប់"), // Khmer
            Pair("kn", "\u0c95\u0cc6\u0cd5\u0cb3\u0cc1"), // Kannada
            Pair("ko", "들리다"), // Korean
            Pair("ku", "Gûhdarkirin"), // Kurdish
            Pair("ky", "Ук"), // Kyrgyz
            Pair("la", "Audi"), // Latin
            Pair("lb", "Zouschenen"), // Luxembourgish
            Pair("lo", "ຟັງ"), // Lao
            Pair("lt", "Klausykitės"), // Lithuanian
            Pair("lv", "Klausīties"), // Latvian
            Pair("mg", "Henoy"), // Malagasy
            Pair("mi", "Whakarongo"), // Maori
            Pair("mk", "Слушајте"), // Macedonian
            Pair("ml", "\u0d36\u0d26\u0d4d\u0d27\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15"), // Malayalam
            Pair("mn", "Сонс"), // Mongolian
            Pair("mr", "ऐका"), // Marathi
            Pair("ms", "Mendengar"), // Malay
            Pair("mt", "Isma '"), // Maltese
            Pair("my", "နားထောင်"), // Myanmar/Burmese
            Pair("ne", "सुन्नु"), // Nepali
            Pair("nb", "Lytte"), // Norwegian
            Pair("ny", "Mvetsera"), // Chichewa
            Pair("pa", "ਸੁਣੋ"), // Punjabi
            Pair("pl", "słuchać"), // Polish
            Pair("ps", "\u0648\u0627\u0648\u0631\u0647"), // Pashto
            Pair("pt", "Ouço"), // Portuguese
            Pair("ro", "Asculta"), // Romanian
            Pair("ru", "Слушать"), // Russian
            Pair("sd", "\u067b\u068c"), // Sindhi
            Pair("si", "අහන්න"), // Sinhala (Sinhalese)
            Pair("sk", "Počúvať"), // Slovak
            Pair("sl", "Poslušaj"), // Slovenian
            Pair("sn", "Teerera"), // Shona
            Pair("so", "Dhegeysasho"), // Somali
            Pair("sm", "Faalogo"), // Samoan
            Pair("sq", "Dëgjoj"), // Albanian
            Pair("sr", "Слушати"), // Serbian
            Pair("st", "Mamela"), // Sesotho
            Pair("su", "Ngadangukeun"), // Sundanese
            Pair("sv", "Lyssna"), // Swedish
            Pair("sw", "Sikiliza"), // Swahili
            Pair("ta", "கேளுங்கள்"), // Tamil
            Pair("te", "వినండి"), // Telugu
            Pair("tg", "Гӯш кардан"), // Tajik
            Pair("th", "ฟัง"), // Thai
            Pair("tr", "Dinlemek"), // Turkish
            Pair("uk", "Слухати"), // Ukrainian
            Pair("ur", "سن"), // Urdu
            Pair("uz", "Tinglamoq"), // Uzbek
            Pair("vi", "Nghe"), // Vietnamese
            Pair("xh", "Mamela"), // Xhosa
            Pair("yi", "הערן"), // Yiddish
            Pair("yo", "Tẹtisi"), // Yoruba
            Pair("zh", "正在听"), // Chinese
            Pair("zu", "Beka indlebe") // Zulu

    ) }
    }

    /**
     * Holds the list of supported language codes behind a lambda, in the same way the phrase
     * holders hold their maps.
     */
    class LanguageCodes {
        /**
         * Typed as () -> Any, so readers must cast; supportLanguages does this. The + operands are
         * constants joined into one string of 71 codes, separated by commas with no spaces and no
         * trailing comma. Splitting on "," yields 71 entries, the first "af" and the last "zu".
         */
        val instance: () -> Any = {
                "af,sq,am,ar,hy,az,eu,bn,bs,bg," +
                "my,ca,zh,hr,cs,da,nl,en,et,fil," +
                "fi,fr,gl,ka,de,el,gu,iw,hi,hu," +
                "is,id,it,ja,jw,kn,km,ko,lo,lv," +
                "lt,mk,ms,ml,mr,mn,ne,no,fa,pl," +
                "pt,pa,ro,ru,sr,si,sk,sl,es,su," +
                "sw,sv,ta,te,th,tr,uk,ur,uz,vi,zu" }
    }

    /**
     * Each holder below is constructed once, on first read. by lazy defaults to synchronized mode,
     * so concurrent first reads still run an initializer only once.
     */
    val greetingPhrases by lazy { GreetingPhrases() }
    /**
     * Caches the ListenPhrases holder itself; the map is built only when listenerToast calls its
     * lambda.
     */
    val listenPhrases by lazy { ListenPhrases() }
    /**
     * Caches the ErrorMessageTranslations object itself, not a map; defaultHint invokes it to get
     * the texts.
     */
    val errorMessageTranslations by lazy { ErrorMessageTranslations() }
    /**
     * The declared type requires PleaseWaitTranslations() to yield a HashMap<String, String>. That
     * result is created once and reused on every later read.
     */
    val pleaseWaitMessages: HashMap<String, String> by lazy { PleaseWaitTranslations() }
    /**
     * Unlike the holders above, this caches the result of UnrecognizedContentMessages.instance(),
     * so that call runs at most once.
     */
    val unrecognizedContentMessages by lazy { UnrecognizedContentMessages.instance() }
    /**
     * Caches the constructed MicrophoneOfflineMessages object itself rather than a map taken from
     * it.
     */
    val microphoneOfflineMessages by lazy { MicrophoneOfflineMessages() }

    // "Service is busy" message, keyed by language code
    val busyMessages: HashMap<String, String> by lazy {
        // Built once, on the first read of busyMessages or busyHint.value. Both then return this
        // same mutable map, so a put through either one is visible through the other. Entries are
        // unsorted, which is harmless: lookup is by key, and HashMap iteration order is
        // unspecified anyway.
        hashMapOf(
            "ta" to "சேவையை அடையாளம் காணவும்",
            "vi" to "Nhận dạng dịch vụ đang bận",
            "ml" to "സേവനം തിരിച്ചറിയുക",
            "sw" to "Tambua huduma ni busy.",
            "my" to "ဝန်ဆောင်မှုကိုခွဲခြားသတ်မှတ်ခြင်းအလုပ်များနေသည်",
            "nl" to "Identificeer service is bezet",
            "lt" to "Nustatyti paslaugą užimta",
            "ru" to "Определить услугу занята",
            "gu" to "સેવા ઓળખો વ્યસ્ત છે",
            "mt" to "Identifika s-servizz huwa impenjat",
            "bs" to "Identificirati servis je zauzet",
            "st" to "Fumana ts'ebeletso e ntse e sebelisoa",
            "so" to "Aqoonso adeeggu mashquul yahay",
            "jw" to "Ngenali layanan sibuk",
            "sq" to "Identifikoni shërbimin është i zënë",
            "en" to "Identify service is busy",
            "mn" to "Үйлчилгээг таних завгүй байна",
            "lb" to "Identifizéiere Service ass beschäftegt",
            "sm" to "Faʻailoa auaunaga o loʻo pisi",
            "lv" to "Nosakiet pakalpojumu ir aizņemts",
            "su" to "Identipikasi jasa sibuk",
            "ka" to "სერვისის იდენტიფიცირება დაკავებულია",
            "uk" to "Визначення служби зайнята",
            "lo" to "ການລະບຸການບໍລິການແມ່ນທຸລະກິດ",
            "haw" to "E hoʻomaopopo i ka lawelawe",
            "am" to "አገልግሎቱን መለየት ስራ ላይ ነው",
            "sn" to "Ziva sevhisi rakabatikana",
            "mk" to "Идентификуваат услугата е зафатена",
            "uz" to "Xizmatni aniqlash band",
            "fr" to "Identifier le service est occupé",
            "kk" to "Қызметті анықтаңыз",
            "ky" to "Кызматты аныктоо бош эмес",
            "sv" to "Identifiera tjänsten är upptagen",
            "sk" to "Identifikujte službu je zaneprázdnená",
            "xh" to "Chonga inkonzo ixakekile",
            "bn" to "সনাক্ত সেবা ব্যস্ত",
            "sd" to "سروس جي سڃاڻپ مصروف آهي",
            "tg" to "Муайян кардани хидмат банд аст",
            "tr" to "Hizmeti tanımla meşgul",
            "ja" to "識別サービスは忙しいです",
            "da" to "Identificer tjenesten er optaget",
            "eu" to "Zerbitzua identifikatzea lanpetuta dago",
            "kn" to "ಸೇವೆಯು ಕಾರ್ಯನಿರತವಾಗಿದೆ",
            "pt" to "Identificar o serviço é ocupado",
            "hy" to "Որոշել ծառայությունը զբաղված է",
            "it" to "Identificare il servizio è occupato",
            "mr" to "सेवा ओळखणे व्यस्त आहे",
            "cs" to "Identifikace služby je zaneprázdněná",
            "nb" to "Identifisere tjenesten er opptatt",
            "pa" to "ਸੇਵਾ ਦੀ ਪਛਾਣ ਰੁੱਝੀ ਹੋਈ ਹੈ",
            "el" to "Προσδιορίστε την υπηρεσία είναι απασχολημένη",
            "ig" to "Chọpụta ọrụ na-arụ ọrụ",
            "sr" to "Идентификујте услугу је заузета",
            "gd" to "Tha comharra air seirbheis trang",
            "te" to "గుర్తించండి సేవ బిజీగా ఉంది",
            "si" to "සේවාව හඳුනා ගැනීම කාර්යබහුලයි",
            "de" to "Service identifizieren ist beschäftigt",
            "hmn" to "Txheeb xyuas cov kev pabcuam tsis khoom",
            "la" to "COGNOSCO occupatus est religio",
            "yo" to "Idanimọ Iṣẹ n ṣiṣẹ",
            "ha" to "Gano sabis yana aiki",
            "bg" to "Идентифицирането на услугата е заета",
            "fa" to "شناسایی خدمات مشغول است",
            "ko" to "서비스 식별 중입니다",
            "fil" to "Kilalanin ang serbisyo ay abala",
            "cy" to "Nodi gwasanaeth yn brysur",
            "gl" to "Identificar o servizo está ocupado",
            "is" to "Þekkja þjónustu er upptekinn",
            "ca" to "Identificar el servei està ocupat",
            "ceb" to "Ang pag-ila sa serbisyo busy",
            "ku" to "Karûbarê nasnameyê mijûl e",
            "ar" to "irbhís gnóthach",
            "yi" to "ידענטיפיצירן דינסט איז פאַרנומען",
            "zh" to "识别服务正忙",
            "zu" to "Khomba insiza imatasa",
            "be" to "Вызначэнне службы заняты",
            "pl" to "Identyfikacja usługi jest zajęta",
            "ur" to "سروس کی شناخت مصروف ہے",
            "ny" to "Kuzindikira ntchito kumatanganidwa",
            "hr" to "Identificirajte uslugu je zauzeta",
            "ro" to "Identificați serviciul este ocupat",
            "et" to "Teenuse tuvastamine on hõivatud",
            "ms" to "Kenal pasti perkhidmatan sibuk",
            "az" to "Müəyyənləşdirmə xidməti məşğuldur",
            "fy" to "Identifisearje tsjinst is drok",
            "co" to "Identificà u serviziu hè occupatu",
            "es" to "Identificar el servicio está ocupado",
            "mg" to "Fantaro fa sahirana ny serivisy",
            "eo" to "Identigi servon estas okupita",
            "in" to "Identifikasi layanan sedang sibuk",
            "ht" to "Idantifye sèvis la okipe",
            "ps" to "د خدماتو پیژندل بوخت بوخت دي",
            "hu" to "A szolgáltatás azonosítása foglalt",
            "th" to "ระบุบริการไม่ว่าง",
            "hi" to "पहचान सेवा व्यस्त है",
            "fi" to "Tunnista palvelu on varattu",
            "sl" to "Prepoznavanje storitev je zasedena",
            "af" to "Identifiseer diens is besig",
            "km" to "កំណត់អត្តសញ្ញាណសេវាកម្មគឺរវល់",
            "mi" to "Tautuhia te ratonga he pukumahi",
            "ne" to "पहिचान गर्नुहोस् सेवा व्यस्त छ"
        )
    }

    /**
     * Reads NoSpeechInputMessages.messages once and keeps that reference; later reads do not
     * consult the source again.
     */
    val noSpeechInputMessages by lazy { NoSpeechInputMessages.messages }
    /**
     * Like noSpeechInputMessages, this reads RecognizingMessages.messages once and then returns
     * the cached reference.
     */
    val recognizingMessages by lazy { RecognizingMessages.messages }

    /**
     * Caches the LanguageCodes holder only; supportLanguages still calls its lambda on every read.
     */
    val languageCodes by lazy { LanguageCodes() }

    /**
     * The per-language texts the main screen reads through value, keyed by language code.
     */
    val greetings = lazy { greetingPhrases.instance() }
    /**
     * The first .value forces unrecognizedContentMessages, so both names end up holding the same
     * object.
     */
    val emptyText = lazy { unrecognizedContentMessages }
    /**
     * The first .value constructs the ListenPhrases holder and calls its lambda once; later reads
     * return that same map.
     */
    val listenerToast = lazy { listenPhrases.instance() }
    /**
     * Calls errorMessageTranslations as a function, which requires an invoke operator for its
     * type, and caches the result. The first .value also forces construction of the
     * ErrorMessageTranslations object.
     */
    val defaultHint = lazy { errorMessageTranslations() }
    /**
     * Wraps an already-lazy property, so .value forces busyMessages and returns the very same map,
     * not a copy.
     */
    val busyHint = lazy { busyMessages }
    /**
     * Shares the reference held by noSpeechInputMessages; the first .value triggers that
     * property's one-time read.
     */
    val noSpeechHint = lazy { noSpeechInputMessages }
    /**
     * Shares the reference held by recognizingMessages, so both names return the same object after
     * the first read.
     */
    val recognizingText = lazy { recognizingMessages }

    /**
     * "Translate" labels for the text input dialog's title.
     */
    val translateLabels: LiveData<HashMap<String, String>> = MutableLiveData(TranslateLabels.instance())

    /**
     * A getter, not a stored value: each read calls the lambda again and casts Any to String. The
     * cast succeeds because the lambda returns a String. Callers get the comma-separated list and
     * must split it themselves, for example split(",").
     */
    val supportLanguages: String get() = languageCodes.instance() as String
}
