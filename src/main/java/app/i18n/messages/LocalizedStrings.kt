package app.i18n.messages

/**
 * Holds per-language tables built on demand; each table lambda returns a new map, so callers may
 * mutate their copy without affecting later reads.
 */
object LocalizedStrings {

    /**
     * Greeting text keyed by language code. Lookups for a code not listed return null from the
     * map, so callers need their own fallback.
     */
    class GreetingPhrases {
        /**
         * The lambda builds a fresh HashMap on every call; cache the result if it is read
         * repeatedly rather than invoking it per lookup.
         */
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
     * "Listen" prompt text keyed by the same style of codes as the greetings. Both tables list the
     * same codes, including "in" and "nb"; a code added to one table without the other yields null
     * from the missing side.
     */
    class ListenPhrases {
        /**
         * Like the greeting table, every invocation allocates and fills a new map of roughly a
         * hundred entries.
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
     * Comma-separated language codes in one string. This list uses "iw", "id" and "no" where the
     * phrase tables use "he", "in" and "nb", so a code taken from here will not find an entry in
     * those maps unless it is translated first.
     */
    class LanguageCodes {
        /**
         * Declared as returning Any although the value is always a String; callers must cast
         * before splitting on commas. Splitting gives one code per item with no blanks, since the
         * string has no trailing comma.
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

}
