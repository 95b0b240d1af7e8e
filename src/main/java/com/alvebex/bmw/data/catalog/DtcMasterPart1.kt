/*
 * Builds a fixed lookup table of vehicle fault codes, keyed by control-module prefix plus code,
 * with English descriptions and Indonesian symptom and repair text for each entry. One singleton
 * function object owns the data. Each call constructs a new read-only map, so there is no shared
 * mutable state and no required call order. Every value is a MasterDtcInfo built from ten
 * positional arguments in the same order. Adding or reordering an argument in one entry without
 * matching the others would silently shift meaning, because nothing here names the parameters.
 */
package com.alvebex.bmw.data.catalog

/**
 * Implementing the function type () -> Map lets callers pass this object anywhere a no-argument
 * supplier is expected, or call it directly as DtcMasterPart1(). Being internal, it is visible
 * only inside its own module. The object holds no fields, so the catalog is rebuilt on every
 * invocation. A caller that looks codes up repeatedly should keep the returned map rather than
 * calling again.
 */
internal object DtcMasterPart1 : () -> Map<String, MasterDtcInfo> {
    /**
     * Each key is the module string (second argument) joined by an underscore to the code string
     * (first argument). For example, "DDE7_N47_N57" and "480A" give "DDE7_N47_N57_480A". That is
     * why the same code, such as 480A or 2A83, can appear under several engine modules without
     * colliding. With mapOf, a repeated key would keep only the last pair. Iteration follows the
     * written order. In every entry, the fourth and fifth arguments are identical strings. The
     * eighth argument is "CRITICAL", "WARNING" or "INFO". The ninth is true only for CAS_E51A. The
     * tenth is a separate category, so CAS_A112 pairs WARNING with INTERNAL and 2DC4 pairs WARNING
     * with SHADOW.
     */
    override fun invoke(): Map<String, MasterDtcInfo> = mapOf(
        "AFS_613B" to MasterDtcInfo(
            "613B",
            "AFS",
            "AFS Servomotor Position Sensor",
            "AFS: Servomotor position sensor (resolver) defective",
            "AFS: Servomotor position sensor (resolver) defective",
            "Lampu peringatan setir dengan panah melengkung aktif (CC-ID 73), rasio kemudi terkunci di rasio konvensional",
            "Periksa konektor kabel AFS di bagian bawah kolom setir dari percikan air dan oli.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "AFS_6140" to MasterDtcInfo(
            "6140",
            "AFS",
            "AFS Redundant Steering Comparison",
            "AFS: Redundant steering angle comparison implausible",
            "AFS: Redundant steering angle comparison implausible",
            "Posisi setir miring saat mobil berjalan lurus",
            "Jalankan prosedur inisialisasi titik nol AFS di alveBex (putar setir mentok kiri dan mentok kanan).",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "AFS_6142" to MasterDtcInfo(
            "6142",
            "AFS",
            "AFS ECO Valve Hydraulic Regulator",
            "AFS: ECO valve hydraulic flow regulator defective",
            "AFS: ECO valve hydraulic flow regulator defective",
            "Kemudi terasa sangat berat saat kecepatan rendah",
            "Uji tahanan katup ECO valve (sekitar 7.5 Ohm) dan periksa level minyak hidrolik Pentosin CHF 11S.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "AFS_6146" to MasterDtcInfo(
            "6146",
            "AFS",
            "AFS Total Angle Calibration",
            "AFS: Steering angle sensor total angle calibration invalid",
            "AFS: Steering angle sensor total angle calibration invalid",
            "Sistem kemudi aktif tidak berfungsi setelah aki dilepas",
            "Lakukan kalibrasi sudut total AFS dengan alveBex Steering Calibration Routine.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "AFS_6137" to MasterDtcInfo(
            "6137",
            "AFS",
            "AFS Locking Pin Solenoid",
            "AFS: Locking pin solenoid actuator jammed / defective",
            "AFS: Locking pin solenoid actuator jammed / defective",
            "Terdengar bunyi klik berkali-kali dari kolom setir saat mesin dinyalakan",
            "Bongkar aktuator pin pengunci AFS atau bersihkan kerak mekanis.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "AFS_6149" to MasterDtcInfo(
            "6149",
            "AFS",
            "AFS Motor Initialization",
            "AFS: Motor position initialization failed",
            "AFS: Motor position initialization failed",
            "Sistem kemudi aktif tidak mau aktif saat berkendara",
            "Jalankan adaptasi motor AFS via alveBex.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "AFS_614A" to MasterDtcInfo(
            "614A",
            "AFS",
            "AFS Steering Column Switch Cluster CAN",
            "AFS: Steering column switch cluster (SZL) angle missing on CAN",
            "AFS: Steering column switch cluster (SZL) angle missing on CAN",
            "Sistem AFS error karena tidak menerima sudut kemudi dari SZL",
            "Periksa jalur komunikasi CAN antara modul SZL dan modul AFS.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "AFS_CE93" to MasterDtcInfo(
            "CE93",
            "AFS",
            "AFS DSC Message Timeout",
            "AFS: Message steering wheel angle timeout from DSC",
            "AFS: Message steering wheel angle timeout from DSC",
            "Lampu AFS dan DSC menyala bersamaan",
            "Periksa gateway bus sasis dan kabel CAN.",
            "WARNING",
            false,
            "WARNING"
        ),
        "AHM_9E5C" to MasterDtcInfo(
            "9E5C", "AHM", "Trailer Turn Signal Left", "AHM: Trailer left turn signal lamp output open circuit", "AHM: Trailer left turn signal lamp output open circuit", "Lampu sein kiri pada gandengan derek / bike rack tidak menyala (CC-ID 286)", "Bersihkan pin konektor soket derek trailer di bemper belakang dan semprot kontak cleaner.", "WARNING", false, "WARNING"
        ),
        "AHM_9E5D" to MasterDtcInfo(
            "9E5D", "AHM", "Trailer Turn Signal Right", "AHM: Trailer right turn signal lamp output open circuit", "AHM: Trailer right turn signal lamp output open circuit", "Lampu sein kanan trailer mati", "Periksa bohlam dan konektor pin sein kanan trailer.", "WARNING", false, "WARNING"
        ),
        "AHM_9E5E" to MasterDtcInfo(
            "9E5E", "AHM", "Trailer Tail / Brake Light Left", "AHM: Trailer left tail / brake lamp output open circuit", "AHM: Trailer left tail / brake lamp output open circuit", "Lampu rem kiri trailer tidak menyala", "Periksa jalur kabel lampu rem trailer.", "WARNING", false, "WARNING"
        ),
        "AHM_9E5F" to MasterDtcInfo(
            "9E5F", "AHM", "Trailer Tail / Brake Light Right", "AHM: Trailer right tail / brake lamp output open circuit", "AHM: Trailer right tail / brake lamp output open circuit", "Lampu rem kanan trailer mati", "Periksa jalur kabel lampu rem trailer.", "WARNING", false, "WARNING"
        ),
        "AHM_9E60" to MasterDtcInfo(
            "9E60", "AHM", "Trailer Fog Lamp Output", "AHM: Trailer fog lamp driver output overload", "AHM: Trailer fog lamp driver output overload", "Lampu kabut trailer mati", "Periksa kabel sirkuit fog lamp trailer.", "WARNING", false, "WARNING"
        ),
        "AHM_9E61" to MasterDtcInfo(
            "9E61", "AHM", "Trailer Terminal 30 Supply", "AHM: Trailer socket terminal 30 supply undervoltage", "AHM: Trailer socket terminal 30 supply undervoltage", "Modul trailer tidak merespon saat soket ditancapkan", "Periksa sekering modul AHM di bagasi kanan belakang.", "WARNING", false, "WARNING"
        ),
        "ARS_5D50" to MasterDtcInfo(
            "5D50",
            "ARS",
            "ARS Directional Valve Front Axle",
            "ARS: Directional valve front axle solenoid open circuit",
            "ARS: Directional valve front axle solenoid open circuit",
            "Simbol mobil miring dengan panah menyala di spidometer (CC-ID 77), fitur stabilizer aktif Dynamic Drive nonaktif",
            "Periksa soket kabel blok katup hidrolik ARS di kolong depan kanan dari karat dan kebocoran minyak hidrolik.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "ARS_5D51" to MasterDtcInfo(
            "5D51",
            "ARS",
            "ARS Directional Valve Rear Axle",
            "ARS: Directional valve rear axle solenoid open circuit",
            "ARS: Directional valve rear axle solenoid open circuit",
            "Stabilizer aktif gandar belakang nonaktif",
            "Periksa blok katup hidrolik ARS belakang.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "ARS_5D52" to MasterDtcInfo(
            "5D52",
            "ARS",
            "ARS Pressure Control Valve Front",
            "ARS: Pressure control valve front axle electrical fault",
            "ARS: Pressure control valve front axle electrical fault",
            "Bodi mobil terasa limbung saat menikung ke satu sisi",
            "Ukur resistansi koil katup pengatur tekanan ARS.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "ARS_5D54" to MasterDtcInfo(
            "5D54",
            "ARS",
            "ARS Lateral Acceleration Sensor 1",
            "ARS: Lateral acceleration sensor 1 signal implausible",
            "ARS: Lateral acceleration sensor 1 signal implausible",
            "Sistem Dynamic Drive tidak mampu menghitung gaya gravitasi tikungan",
            "Ganti sensor gaya lateral ARS dan kalibrasi sensor di alveBex.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "ARS_5D58" to MasterDtcInfo(
            "5D58",
            "ARS",
            "ARS Hydraulic Fluid Level",
            "ARS: Hydraulic fluid level sensor switch low level",
            "ARS: Hydraulic fluid level sensor switch low level",
            "Lampu peringatan minyak hidrolik setir menyala di speedometer",
            "Tambahkan oli hidrolik CHF 11S hingga batas MAX dan cari kebocoran pada selang pipa ARS.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "ARS_5D60" to MasterDtcInfo(
            "5D60",
            "ARS",
            "ARS Residual Pressure Test",
            "ARS: Residual pressure test failed during initialization",
            "ARS: Residual pressure test failed during initialization",
            "Sistem ARS gagal melewati uji fungsi saat start mobil",
            "Lakukan tes bleed dan commissioning sistem ARS Dynamic Drive via alveBex.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "ARS_5D62" to MasterDtcInfo(
            "5D62",
            "ARS",
            "ARS Stabilization Pump Pressure",
            "ARS: Hydraulic stabilization pump pressure buildup too low",
            "ARS: Hydraulic stabilization pump pressure buildup too low",
            "Tekanan oli stabilizer aktif tidak tercapai saat mobil melaju kencang",
            "Periksa ketegangan fan belt mesin dan tekanan pompa hidrolik tandem.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "CAS_A0AA" to MasterDtcInfo(
            "A0AA",
            "CAS",
            "Control Unit Fault (CAS)",
            "CAS: Control unit fault internal microprocessor",
            "CAS: Control unit fault internal microprocessor",
            "Mobil tidak mau menyala saat tombol Start/Stop ditekan",
            "Flash ulang firmware CAS dengan WinKFP dan pulihkan EEPROM backup.",
            "CRITICAL",
            false,
            "INTERNAL"
        ),
        "CAS_A0B4" to MasterDtcInfo(
            "A0B4",
            "CAS",
            "Starter Operation (CAS)",
            "CAS: Engine start starter operation / signal start request",
            "CAS: Engine start starter operation / signal start request",
            "Starter tidak berputar (no crank) saat pedal rem/kopling diinjak dan tombol start ditekan",
            "Ukur tegangan drop pada kabel terminal 50 starter dan bersihkan ground strap mesin kiri bawah.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "CAS_A0B5" to MasterDtcInfo(
            "A0B5",
            "CAS",
            "Road Speed Signal (CAS)",
            "CAS: Fault road speed signal / wheel speed plausibility",
            "CAS: Fault road speed signal / wheel speed plausibility",
            "Pintu tidak mengunci otomatis saat melaju, lampu interior kadang menyala sendiri",
            "Periksa sensor ABS DSC dan kontinuitas jalur bus PT-CAN ke K-CAN gateway JBBF.",
            "WARNING",
            false,
            "WARNING"
        ),
        "CAS_A0B2" to MasterDtcInfo(
            "A0B2",
            "CAS",
            "Supply Terminal 30E/30L (CAS)",
            "CAS: Supply terminal 30E/30L voltage dip during starter crank",
            "CAS: Supply terminal 30E/30L voltage dip during starter crank",
            "Kelistrikan kabin mati sesaat saat menstarter mesin",
            "Kencangkan terminal aki bagasi dan periksa BST (Battery Safety Terminal).",
            "WARNING",
            false,
            "WARNING"
        ),
        "CAS_A0B0" to MasterDtcInfo(
            "A0B0",
            "CAS",
            "Brake Light Switch (CAS)",
            "CAS: Brake light switch signal inconsistent",
            "CAS: Brake light switch signal inconsistent",
            "Harus menekan pedal rem sangat kuat agar tombol Start mau menyalakan mesin",
            "Ganti saklar switch pedal rem 4-pin di atas pedal rem dan kalibrasi posisi kontak.",
            "WARNING",
            false,
            "WARNING"
        ),
        "CAS_A0B1" to MasterDtcInfo(
            "A0B1",
            "CAS",
            "Selector Lever Position (CAS)",
            "CAS: Selector lever position input implausible",
            "CAS: Selector lever position input implausible",
            "Mobil tidak mendeteksi posisi transmisi Park (P) atau Neutral (N)",
            "Periksa sinyal switch P/N transmisi otomatis pada Mechatronics EGS.",
            "WARNING",
            false,
            "WARNING"
        ),
        "CAS_A0B3" to MasterDtcInfo(
            "A0B3",
            "CAS",
            "Starter Relay Output (CAS)",
            "CAS: Starter relay output defective",
            "CAS: Starter relay output defective",
            "Terdengar bunyi klik dari balik laci dashboard tetapi dinamo starter tidak merespon",
            "Ganti modul relay starter atau servis relay mini pada PCB internal CAS3.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "CAS_A118" to MasterDtcInfo(
            "A118",
            "CAS",
            "Road Speed Plausibility (CAS)",
            "CAS: Road speed signal CAS implausible",
            "CAS: Road speed signal CAS implausible",
            "Manipulasi kilometer terdeteksi atau ketidaksesuaian pulsa roda dengan transmisi",
            "Jalankan Audit Tamper Odometrik alveBex untuk mendeteksi manipulasi odometer.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "CAS_A119" to MasterDtcInfo(
            "A119",
            "CAS",
            "ELV Steering Column Lock (CAS)",
            "CAS: Electric steering column lock (ELV) internal communication fault",
            "CAS: Electric steering column lock (ELV) internal communication fault",
            "Kunci setir tidak mau membuka, simbol setir kuning aktif di spidometer",
            "Jalankan fungsi adaptasi 'CAS Electric Steering Lock (ELV) Counter Reset' di alveBex.",
            "CRITICAL",
            false,
            "INTERNAL"
        ),
        "CAS_A111" to MasterDtcInfo(
            "A111",
            "CAS",
            "ELV Counter Limit (CAS)",
            "CAS: ELV steering column lock counter limit exceeded (Red Lock)",
            "CAS: ELV steering column lock counter limit exceeded (Red Lock)",
            "Simbol setir merah di LCD kluster, kontak mobil tidak bisa dinyalakan sama sekali",
            "Buka kunci modul CAS via alveBex ELV Reset Routine atau pasang ELV Emulator bila mekanisme rusak.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "CAS_A0C1" to MasterDtcInfo(
            "A0C1",
            "CAS",
            "Terminal 50 Output (CAS)",
            "CAS: Terminal 50 output starter solenoid open circuit",
            "CAS: Terminal 50 output starter solenoid open circuit",
            "Arus pemicu starter putus",
            "Periksa jalur kabel solenoid starter di ruang mesin.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "CAS_A0F2" to MasterDtcInfo(
            "A0F2",
            "CAS",
            "Key Transponder Antenna (CAS)",
            "CAS: Transponder key coil antenna defective",
            "CAS: Transponder key coil antenna defective",
            "Anak kunci remot tidak terbaca saat dimasukkan ke dalam slot kunci",
            "Ganti ignition key slot receiver di dashboard samping tombol start.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "CAS_A06B" to MasterDtcInfo(
            "A06B",
            "CAS",
            "Immobilizer Rolling Code (CAS)",
            "CAS: Immobilizer key authorization failure / rolling code mismatch",
            "CAS: Immobilizer key authorization failure / rolling code mismatch",
            "Kunci kontak ditolak, ikon kunci dicoret aktif di layar",
            "Lakukan sinkronisasi kunci CAS menggunakan perangkat koding BMW resmi.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "CAS_A112" to MasterDtcInfo(
            "A112",
            "CAS",
            "ELV Steering Lock Counter Approaching Limit",
            "CAS: ELV steering column lock counter approaching limit (Yellow warning)",
            "CAS: ELV steering column lock counter approaching limit (Yellow warning)",
            "Internal hardware fault: counter toleransi penguncian setir mendekati ambang batas, simbol setir kuning menyala",
            "Segera lakukan reset ELV counter via alveBex sebelum counter habis dan setir terkunci merah total.",
            "WARNING",
            false,
            "INTERNAL"
        ),
        "CAS_A0A9" to MasterDtcInfo(
            "A0A9",
            "CAS",
            "Key Transponder Authentication Timeout",
            "CAS: Key transponder authentication timeout (Passive shadow)",
            "CAS: Key transponder authentication timeout (Passive shadow)",
            "Infospeicher fault: anak kunci remot sempat terlambat merespon sinyal frekuensi 125kHz dari koil slot kunci",
            "Ganti baterai remote kunci atau cas remote pada slot kunci saat berkendara.",
            "INFO",
            false,
            "INFOSPEICHER"
        ),
        "CAS_E51A" to MasterDtcInfo(
            "E51A",
            "CAS",
            "Chassis Communication Timeout",
            "CAS: CAN telegram timeout chassis communication gateway",
            "CAS: CAN telegram timeout chassis communication gateway",
            "Ghost watchdog fault: gateway CAS sempat menunggu sinyal dari modul sasis opsional",
            "Pembersihan log ghost watchdog; tidak ada modul rusak fisik.",
            "INFO",
            true,
            "GHOST"
        ),
        "DDE6_M47_M57_480A" to MasterDtcInfo(
            "480A",
            "DDE6_M47_M57",
            "Diesel Particulate Filter (DPF) Soot",
            "DDE: Diesel particulate filter - soot mass clogged / backpressure high",
            "DDE: Diesel particulate filter - soot mass clogged / backpressure high",
            "Tenaga mesin diesel berkurang drastis, asap knalpot bau sangit, simbol DPF kuning di kluster",
            "Periksa suhu mesin via alveBex. Ganti termostat mesin dan termostat EGR, lalu paksa regenerasi DPF di jalan tol.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "DDE6_M47_M57_481A" to MasterDtcInfo(
            "481A",
            "DDE6_M47_M57",
            "Diesel Particulate Filter Loaded",
            "DDE: Diesel particulate filter - particulate filter heavily loaded",
            "DDE: Diesel particulate filter - particulate filter heavily loaded",
            "Tekanan balik knalpot (exhaust backpressure) melebihi batas aman, bahaya merusak turbocharger",
            "Lakukan pembersihan kimia DPF (chemical flushing) atau ganti tabung DPF.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "DDE6_M47_M57_452A" to MasterDtcInfo(
            "452A",
            "DDE6_M47_M57",
            "DPF System Service Life",
            "DDE: Diesel particulate filter system - regeneration scheduled",
            "DDE: Diesel particulate filter system - regeneration scheduled",
            "Peringatan usia pakai filter partikulat diesel mendekati 200.000 km",
            "Jalankan reset adaptasi penggantian DPF di alveBex setelah pembersihan filter.",
            "WARNING",
            false,
            "WARNING"
        ),
        "DDE6_M47_M57_4A70" to MasterDtcInfo(
            "4A70",
            "DDE6_M47_M57",
            "Glow System Communication",
            "DDE: Glow system communication error / glow plug control module",
            "DDE: Glow system communication error / glow plug control module",
            "Mesin diesel susah hidup di pagi hari, asap putih keluar dari knalpot saat cold start",
            "Ganti modul pengontrol busi pijar (Glow Plug Control Unit) dan kabel suplai daya baterai.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "DDE6_M47_M57_4212" to MasterDtcInfo(
            "4212",
            "DDE6_M47_M57",
            "Glow Plug Cylinder 1",
            "DDE: Glow plug cylinder 1 activation open circuit",
            "DDE: Glow plug cylinder 1 activation open circuit",
            "Mesin diesel pincang beberapa detik pertama setelah dinyalakan di pagi hari",
            "Ganti busi pijar silinder 1 (disarankan ganti 1 set lengkap).",
            "WARNING",
            false,
            "WARNING"
        ),
        "DDE6_M47_M57_4222" to MasterDtcInfo(
            "4222",
            "DDE6_M47_M57",
            "Glow Plug Cylinder 2",
            "DDE: Glow plug cylinder 2 activation open circuit",
            "DDE: Glow plug cylinder 2 activation open circuit",
            "Cold start diesel kasar",
            "Ganti busi pijar silinder 2.",
            "WARNING",
            false,
            "WARNING"
        ),
        "DDE6_M47_M57_4501" to MasterDtcInfo(
            "4501",
            "DDE6_M47_M57",
            "Exhaust Gas Recirculation (EGR)",
            "DDE: Exhaust gas recirculation (EGR) mass air flow deviation",
            "DDE: Exhaust gas recirculation (EGR) mass air flow deviation",
            "Mobil diesel menghentak halus saat melaju konstan di kecepatan 60-80 km/jam",
            "Bongkar dan bersihkan katup EGR dengan cairan pembersih kerak karbon.",
            "WARNING",
            false,
            "WARNING"
        ),
        "DDE6_M47_M57_4530" to MasterDtcInfo(
            "4530",
            "DDE6_M47_M57",
            "Charge-Air Pressure Actuator",
            "DDE: Charge-air pressure control: positive deviation (boost pressure low)",
            "DDE: Charge-air pressure control: positive deviation (boost pressure low)",
            "Akselerasi turbo lemot, mobil lambat menyalip",
            "Periksa selang intercooler merah dari robekan oli dan cek aktuator geometri turbo.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "DDE6_M47_M57_4677" to MasterDtcInfo(
            "4677",
            "DDE6_M47_M57",
            "Throttle Valve Actuator Diesel",
            "DDE: Throttle valve actuator mechanical jamming",
            "DDE: Throttle valve actuator mechanical jamming",
            "Mesin bergetar keras saat dimatikan (shut down shudder)",
            "Bersihkan katup throttle intake diesel atau ganti aktuator anti-shudder valve.",
            "WARNING",
            false,
            "WARNING"
        ),
        "DDE6_M47_M57_4B90" to MasterDtcInfo(
            "4B90",
            "DDE6_M47_M57",
            "Rail Pressure Monitoring on Start",
            "DDE: Rail pressure monitoring on engine start (fuel pressure low)",
            "DDE: Rail pressure monitoring on engine start (fuel pressure low)",
            "Mesin diesel starter panjang tapi tidak mau menyala sama sekali",
            "Lakukan leak-off test balik pada ke-6/ke-4 injektor diesel untuk mendeteksi injektor yang bocor balik.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "DDE6_M47_M57_4BD7" to MasterDtcInfo(
            "4BD7",
            "DDE6_M47_M57",
            "Engine Mount Control Solenoid",
            "DDE: Engine mount control solenoid valve open circuit",
            "DDE: Engine mount control solenoid valve open circuit",
            "Getaran mesin diesel terasa kuat merambat ke bodi saat stasioner",
            "Periksa selang vakum dari pompa vakum ke solenoid engine mounting di bawah sasis.",
            "WARNING",
            false,
            "WARNING"
        ),
        "DDE7_N47_N57_480A" to MasterDtcInfo(
            "480A",
            "DDE7_N47_N57",
            "Diesel Particulate Filter Soot",
            "DDE: Diesel particulate filter - soot mass clogged / backpressure high",
            "DDE: Diesel particulate filter - soot mass clogged / backpressure high",
            "Tenaga N47/N57 ngempos, DPF tersumbat jelaga karbon",
            "Periksa suhu termostat pendingin dan lakukan regenerasi paksa DPF.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "DDE7_N47_N57_481A" to MasterDtcInfo(
            "481A",
            "DDE7_N47_N57",
            "Diesel Particulate Filter Loaded",
            "DDE: Diesel particulate filter - particulate filter heavily loaded",
            "DDE: Diesel particulate filter - particulate filter heavily loaded",
            "Tekanan knalpot tinggi, turbo terancam rusak",
            "Bersihkan filter partikulat diesel secara profesional.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "DDE7_N47_N57_4A70" to MasterDtcInfo(
            "4A70",
            "DDE7_N47_N57",
            "Glow System Communication",
            "DDE: Glow system communication error / glow plug control module",
            "DDE: Glow system communication error / glow plug control module",
            "Mesin N47/N57 susah start di cuaca dingin",
            "Ganti modul glow plug controller.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "DDE7_N47_N57_4212" to MasterDtcInfo(
            "4212",
            "DDE7_N47_N57",
            "Glow Plug Cylinder 1",
            "DDE: Glow plug cylinder 1 activation open circuit",
            "DDE: Glow plug cylinder 1 activation open circuit",
            "Mesin diesel brebet sesaat setelah start pagi",
            "Ganti busi pijar silinder 1.",
            "WARNING",
            false,
            "WARNING"
        ),
        "DDE7_N47_N57_4501" to MasterDtcInfo(
            "4501",
            "DDE7_N47_N57",
            "Exhaust Gas Recirculation (EGR)",
            "DDE: Exhaust gas recirculation (EGR) mass air flow deviation",
            "DDE: Exhaust gas recirculation (EGR) mass air flow deviation",
            "Hentakan halus saat cruising kecepatan sedang",
            "Bersihkan cooler dan katup EGR.",
            "WARNING",
            false,
            "WARNING"
        ),
        "DDE7_N47_N57_4530" to MasterDtcInfo(
            "4530",
            "DDE7_N47_N57",
            "Charge-Air Pressure Actuator",
            "DDE: Charge-air pressure control: positive deviation (boost pressure low)",
            "DDE: Charge-air pressure control: positive deviation (boost pressure low)",
            "Tarikan diesel lambat, turbo lag panjang",
            "Periksa aktuator elektronik turbo dan pipa udara bertekanan.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "DDE7_N47_N57_40E9" to MasterDtcInfo(
            "40E9",
            "DDE7_N47_N57",
            "Exhaust Gas Recirculation Controller",
            "DDE: Exhaust gas recirculation controller, position control",
            "DDE: Exhaust gas recirculation controller, position control",
            "Lampu Check Engine menyala pada N47/N57",
            "Ganti katup EGR elektrik.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "DDE7_N47_N57_4CAE" to MasterDtcInfo(
            "4CAE",
            "DDE7_N47_N57",
            "EGR Position Sensor",
            "DDE: Exhaust gas recirculation position sensor plausibility",
            "DDE: Exhaust gas recirculation position sensor plausibility",
            "Sinyal umpan balik posisi katup EGR tidak sesuai perintah",
            "Periksa sensor posisi katup EGR.",
            "WARNING",
            false,
            "WARNING"
        ),
        "DDE7_N47_N57_4677" to MasterDtcInfo(
            "4677",
            "DDE7_N47_N57",
            "Throttle Valve Actuator Diesel",
            "DDE: Throttle valve actuator mechanical jamming",
            "DDE: Throttle valve actuator mechanical jamming",
            "Mesin N47 bergetar kasar saat dimatikan",
            "Bersihkan katup throttle anti-shudder.",
            "WARNING",
            false,
            "WARNING"
        ),
        "DDE7_N47_N57_4B90" to MasterDtcInfo(
            "4B90",
            "DDE7_N47_N57",
            "Rail Pressure Monitoring on Start",
            "DDE: Rail pressure monitoring on engine start (fuel pressure low)",
            "DDE: Rail pressure monitoring on engine start (fuel pressure low)",
            "Mesin diesel N47/N57 tidak mau hidup",
            "Periksa pompa solar tangki dan kebocoran injektor piezo.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "DDE7_N47_N57_4B10" to MasterDtcInfo(
            "4B10",
            "DDE7_N47_N57",
            "Smooth Running Controller Cylinder 1",
            "DDE: Smooth running controller cylinder 1: Correction quantity out of range",
            "DDE: Smooth running controller cylinder 1: Correction quantity out of range",
            "Mesin diesel bergetar kasar di putaran stasioner",
            "Periksa nilai koreksi injektor via alveBex Live Telemetry. Ganti injektor silinder 1 jika koreksi > +4.0 mg.",
            "CRITICAL",
            false,
            "ACTIVE"
        ),
        "DDE7_N47_N57_4BD7" to MasterDtcInfo(
            "4BD7",
            "DDE7_N47_N57",
            "Engine Mount Control Solenoid",
            "DDE: Engine mount control solenoid valve open circuit",
            "DDE: Engine mount control solenoid valve open circuit",
            "Getaran stasioner merambat ke lantai kabin",
            "Ganti solenoid pengatur engine mounting.",
            "WARNING",
            false,
            "WARNING"
        ),
        "DME_MEV9N46L_2A83" to MasterDtcInfo(
            "2A83", "DME_MEV9N46L", "Vanos Solenoid Intake", "DME: Intake Vanos camshaft control mechanism sluggish", "DME: Intake Vanos camshaft control mechanism sluggish", "Mesin ndut-ndutan di putaran bawah, tarikan lemot, lampu Check Engine menyala", "Bersihkan solenoid Vanos atau tukar posisi intake/exhaust. Periksa filter non-return valve di sisi blok silinder.", "CRITICAL", false, "ACTIVE"
        ),
        "DME_MEV9N46L_2A88" to MasterDtcInfo(
            "2A88", "DME_MEV9N46L", "Vanos Solenoid Exhaust", "DME: Exhaust Vanos camshaft control mechanism sluggish", "DME: Exhaust Vanos camshaft control mechanism sluggish", "Akselerasi tertahan, konsumsi BBM boros, torsi bawah ngempos", "Ganti solenoid Vanos exhaust baru OEM dan ganti oli mesin dengan viskositas BMW LL-01 rekomendasi.", "CRITICAL", false, "ACTIVE"
        ),
        "DME_MEV9N46L_2A67" to MasterDtcInfo(
            "2A67", "DME_MEV9N46L", "Valvetronic Servomotor", "DME: Valvetronic internal fault / sluggish adjustment", "DME: Valvetronic internal fault / sluggish adjustment", "Mobil masuk limp mode (tenaga dibatasi), RPM mengayun, katup throttle darurat aktif", "Jalankan rutin kalibrasi VVT stop mekanis (STEUERN_VALVETRONIC_LERNEN) di alveBex. Ganti motor VVT jika macet.", "CRITICAL", false, "INTERNAL"
        ),
        "DME_MEV9N46L_2A70" to MasterDtcInfo(
            "2A70", "DME_MEV9N46L", "Valvetronic Position Sensor", "DME: Valvetronic servomotor position sensor implausible", "DME: Valvetronic servomotor position sensor implausible", "Mesin tersendat mendadak, kode error VVT sensor posisi", "Buka soket bulat sensor eksentrik di cover klep; jika berlumuran oli mesin, ganti sensor eccentric shaft.", "CRITICAL", false, "ACTIVE"
        ),
        "DME_MEV9N46L_2A6B" to MasterDtcInfo(
            "2A6B", "DME_MEV9N46L", "Valvetronic Power Supply", "DME: Valvetronic servomotor power supply overload", "DME: Valvetronic servomotor power supply overload", "Sistem Valvetronic dinonaktifkan permanen sampai kontak dimatikan", "Lumasi gear cacing poros eksentrik dengan pelumas khusus BMW dan periksa relay daya VVT.", "CRITICAL", false, "ACTIVE"
        ),
        "DME_MEV9N46L_2A98" to MasterDtcInfo(
            "2A98", "DME_MEV9N46L", "Camshaft / Crankshaft Timing Intake", "DME: Crankshaft - intake camshaft correlation timing chain stretch", "DME: Crankshaft - intake camshaft correlation timing chain stretch", "Suara gemerincing dari depan mesin saat cold start, timing noken as meleset", "Periksa kekencangan rantai keteng melalui lubang pengisian oli. Ganti timing chain kit lengkap dan tensioner.", "CRITICAL", false, "ACTIVE"
        ),
        "DME_MEV9N46L_2A99" to MasterDtcInfo(
            "2A99", "DME_MEV9N46L", "Camshaft / Crankshaft Timing Exhaust", "DME: Crankshaft - exhaust camshaft correlation timing chain stretch", "DME: Crankshaft - exhaust camshaft correlation timing chain stretch", "Mesin kasar saat stasioner, tenaga putaran atas hilang", "Setel ulang timing mesin dengan locking tool khusus N46 dan pasang tensioner hidrolik baru.", "CRITICAL", false, "ACTIVE"
        ),
        "DME_MEV9N46L_2F9E" to MasterDtcInfo(
            "2F9E", "DME_MEV9N46L", "Thermal Oil Level Sensor (TOENS)", "DME: Thermal oil level sensor defective or implausible", "DME: Thermal oil level sensor defective or implausible", "Indikator takaran oli mesin di speedometer menampilkan status 'INACTIVE' atau tidak terukur", "Ganti sensor ketinggian oli di dasar bak carter oli saat jadwal kuras oli berikutnya.", "WARNING", false, "WARNING"
        ),
        "DME_MEV9N46L_2DED" to MasterDtcInfo(
            "2DED", "DME_MEV9N46L", "Closed-Circuit Quiescent Current", "DME_MEV9N46L: Closed-circuit quiescent current violation (Infospeicher log)", "DME_MEV9N46L: Closed-circuit quiescent current violation (Infospeicher log)", "Infospeicher fault: arus tidur aki saat mobil parkir melebihi 80mA", "Jalankan alveBex Battery Energy Diagnostic untuk melacak modul parasit.", "INFO", false, "INFOSPEICHER"
        ),
        "DME_MEV9N46L_2EF4" to MasterDtcInfo(
            "2EF4", "DME_MEV9N46L", "Map-Controlled Thermostat", "DME: Map thermostat mechanical jamming / open circuit", "DME: Map thermostat mechanical jamming / open circuit", "Mesin lambat mencapai suhu kerja ideal 95-105C atau kipas radiator berputar kencang terus", "Ganti unit rumah termostat mesin elektrik.", "WARNING", false, "WARNING"
        ),
        "DME_MEV9N46L_2E81" to MasterDtcInfo(
            "2E81", "DME_MEV9N46L", "Electric Coolant Pump", "DME: Electric coolant pump speed deviation", "DME: Electric coolant pump speed deviation", "Kipas radiator mendadak berdengung kencang darurat, suhu air radiator naik di atas 110C", "Segera ganti water pump elektrik Pierburg OEM sebelum pompa mati total dan menyebabkan mesin overheat.", "CRITICAL", false, "ACTIVE"
        ),
        "DME_MEV9N46L_2E82" to MasterDtcInfo(
            "2E82", "DME_MEV9N46L", "Electric Coolant Pump Cut-off", "DME: Electric coolant pump switch-off / thermal overload", "DME: Electric coolant pump switch-off / thermal overload", "Peringatan mesin terlalu panas (simbol termometer kuning/merah aktif di spidometer)", "Hentikan kendaraan segera! Ganti pompa air radiator dan lakukan prosedur bleeding otomatis via alveBex.", "CRITICAL", false, "ACTIVE"
        ),
        "DME_MEV9N46L_29CD" to MasterDtcInfo(
            "29CD", "DME_MEV9N46L", "Combustion Misfire Cylinder 1", "DME: Misfire cylinder 1 detected", "DME: Misfire cylinder 1 detected", "Mesin pincang bergetar hebat saat stasioner, lampu Check Engine berkedip", "Tukar koil pengapian silinder 1 ke silinder 2. Jika kode error berpindah ke 29CE, ganti koil pengapian.", "CRITICAL", false, "ACTIVE"
        ),
        "DME_MEV9N46L_29CE" to MasterDtcInfo(
            "29CE", "DME_MEV9N46L", "Combustion Misfire Cylinder 2", "DME: Misfire cylinder 2 detected", "DME: Misfire cylinder 2 detected", "Mesin brebet silinder 2", "Periksa busi dan koil silinder 2.", "CRITICAL", false, "ACTIVE"
        ),
        "DME_MEV9N46L_29CF" to MasterDtcInfo(
            "29CF", "DME_MEV9N46L", "Combustion Misfire Cylinder 3", "DME: Misfire cylinder 3 detected", "DME: Misfire cylinder 3 detected", "Mesin pincang silinder 3", "Ganti koil silinder 3.", "CRITICAL", false, "ACTIVE"
        ),
        "DME_MEV9N46L_29D0" to MasterDtcInfo(
            "29D0", "DME_MEV9N46L", "Combustion Misfire Cylinder 4", "DME: Misfire cylinder 4 detected", "DME: Misfire cylinder 4 detected", "Mesin pincang silinder 4", "Ganti koil silinder 4.", "CRITICAL", false, "ACTIVE"
        ),
        "DME_MEV9N46L_2A80" to MasterDtcInfo(
            "2A80", "DME_MEV9N46L", "Camshaft Sensor Intake", "DME: Intake camshaft position sensor signal plausibility", "DME: Intake camshaft position sensor signal plausibility", "Mesin lama distarter (long cranking) sebelum hidup", "Ganti sensor noken as intake dan bersihkan soketnya.", "WARNING", false, "WARNING"
        ),
        "DME_MEV9N46L_2A85" to MasterDtcInfo(
            "2A85", "DME_MEV9N46L", "Camshaft Sensor Exhaust", "DME: Exhaust camshaft position sensor signal plausibility", "DME: Exhaust camshaft position sensor signal plausibility", "Mesin tersendat di RPM rendah", "Ganti sensor posisi noken as exhaust.", "WARNING", false, "WARNING"
        ),
        "DME_MEV9N46L_2774" to MasterDtcInfo(
            "2774", "DME_MEV9N46L", "Mass Air Flow Sensor", "DME: Mass air flow sensor signal implausible / air leak", "DME: Mass air flow sensor signal implausible / air leak", "RPM drop saat lepas gas, campuran udara terlalu kurus", "Bersihkan sensor MAF dengan MAF cleaner dan cek kebocoran selang udara vakum.", "WARNING", false, "WARNING"
        ),
        "DME_MEV9N46L_2CA8" to MasterDtcInfo(
            "2CA8", "DME_MEV9N46L", "Oxygen Sensor Heater Pre-Cat", "DME: Oxygen sensor heater before catalytic converter open circuit", "DME: Oxygen sensor heater before catalytic converter open circuit", "Emisi gas buang tinggi saat mesin dingin, konsumsi bahan bakar meningkat", "Ganti sensor oksigen pre-cat Bank 1.", "WARNING", false, "WARNING"
        ),
        "DME_MEV9N46L_2FA3" to MasterDtcInfo(
            "2FA3", "DME_MEV9N46L", "Shadow Coding Missing", "DME_MEV9N46L: Coding missing in shadow memory (Historienspeicher)", "DME_MEV9N46L: Coding missing in shadow memory (Historienspeicher)", "Shadow fault: koding konfigurasi belum sinkron di memori bayangan", "Sinkronkan koding default dengan alveBex.", "INFO", false, "SHADOW"
        ),
        "DME_MEV9N46L_2FCA" to MasterDtcInfo(
            "2FCA", "DME_MEV9N46L", "Fuel Pressure Shadow Deviation", "DME_MEV9N46L: Fuel pressure deviation shadow memory record", "DME_MEV9N46L: Fuel pressure deviation shadow memory record", "Shadow fault: perbedaan tekanan bensin rel saat mesin dingin", "Periksa tekanan bahan bakar dengan alveBex Telemetry.", "INFO", false, "SHADOW"
        ),
        "DME_MEV9N46L_2DC4" to MasterDtcInfo(
            "2DC4", "DME_MEV9N46L", "Engine Overspeed Shadow History", "DME_MEV9N46L: Engine speed exceeded rev limit shadow history", "DME_MEV9N46L: Engine speed exceeded rev limit shadow history", "Shadow fault: tercatat riwayat putaran mesin melebihi batas RPM", "Periksa kondisi rantai noken as dan kompresi silinder.", "WARNING", false, "SHADOW"
        ),
        "DME_MEV9N46L_2B5C" to MasterDtcInfo(
            "2B5C", "DME_MEV9N46L", "Microcontroller Watchdog Exception", "DME_MEV9N46L: Internal CPU watchdog monitoring exception trap", "DME_MEV9N46L: Internal CPU watchdog monitoring exception trap", "Internal hardware fault: prosesor DME mendeteksi watchdog reset", "Periksa koil pengapian dan kabel massa mesin.", "CRITICAL", false, "INTERNAL"
        ),
        "DME_MEVD172_N55_2C57" to MasterDtcInfo("2C57", "DME_MEVD172_N55", "Charge-Air Pressure Control", "DME: Charge-air pressure control: Pressure too low", "DME: Charge-air pressure control: Pressure too low", "Drivetrain Malfunction di iDrive, tenaga mesin N55 terasa tertahan", "Periksa sambungan charge pipe ke throttle body dan ganti katup blow-off diverter valve.", "CRITICAL", false, "ACTIVE"),
        "DME_MEVD172_N55_2C58" to MasterDtcInfo("2C58", "DME_MEVD172_N55", "Charge-Air Pressure Deactivation", "DME: Charge-air pressure control: Deactivation, pressure build-up blocked", "DME: Charge-air pressure control: Deactivation, pressure build-up blocked", "Turbo boost dimatikan sepenuhnya oleh DME N55 untuk keamanan", "Atasi masalah kebocoran boost atau katup solenoid turbo.", "CRITICAL", false, "ACTIVE"),
        "DME_MEVD172_N55_28A0" to MasterDtcInfo("28A0", "DME_MEVD172_N55", "Intake Pipe Absolute Pressure", "DME: Intake pipe absolute pressure implausible", "DME: Intake pipe absolute pressure implausible", "Mesin tersendat saat pedal gas diinjak mendadak", "Bersihkan sensor MAP di intake manifold dan periksa sistem PCV valve cover.", "WARNING", false, "WARNING"),
        "DME_MEVD172_N55_2A83" to MasterDtcInfo("2A83", "DME_MEVD172_N55", "Intake VANOS Solenoid", "DME: Intake VANOS variable valve timing mechanical sticking", "DME: Intake VANOS variable valve timing mechanical sticking", "Mesin N55 ndut-ndutan di putaran bawah, respons throttle lambat", "Bersihkan solenoid Vanos atau pasang solenoid baru OEM.", "CRITICAL", false, "ACTIVE"),
        "DME_MEVD172_N55_2A88" to MasterDtcInfo("2A88", "DME_MEVD172_N55", "Exhaust VANOS Solenoid", "DME: Exhaust VANOS variable valve timing mechanical sticking", "DME: Exhaust VANOS variable valve timing mechanical sticking", "Torsi putaran bawah ngempos", "Ganti solenoid Vanos exhaust.", "CRITICAL", false, "ACTIVE"),
        "DME_MEVD172_N55_2E0F" to MasterDtcInfo("2E0F", "DME_MEVD172_N55", "Valvetronic Servomotor N55", "DME: Valvetronic servomotor deactivated, sluggish movement", "DME: Valvetronic servomotor deactivated, sluggish movement", "Peringatan Drivetrain Malfunction, mesin beralih ke mode katup kupu-kupu throttle darurat", "Jalankan alveBex Valvetronic Anschlagspr\u00fcfung / Endstops Learning Procedure.", "CRITICAL", false, "ACTIVE"),
        "DME_MEVD172_N55_2DFB" to MasterDtcInfo("2DFB", "DME_MEVD172_N55", "Valvetronic Actuator Sensor", "DME: Valvetronic actuator motor position sensor implausible", "DME: Valvetronic actuator motor position sensor implausible", "Sistem Valvetronic dinonaktifkan permanen saat berkendara", "Ganti motor Valvetronic N55 dan pelajari kembali stop limit.", "CRITICAL", false, "ACTIVE"),
        "DME_MEVD172_N55_29CD" to MasterDtcInfo("29CD", "DME_MEVD172_N55", "Combustion Misfire Cylinder 1", "DME: Combustion misfire cylinder 1 detected", "DME: Combustion misfire cylinder 1 detected", "Mesin N55 pincang di silinder 1", "Ganti koil pengapian dan busi silinder 1.", "CRITICAL", false, "ACTIVE"),
        "DME_MEVD172_N55_2E81" to MasterDtcInfo("2E81", "DME_MEVD172_N55", "Electric Coolant Pump", "DME: Electric coolant pump speed deviation", "DME: Electric coolant pump speed deviation", "Kipas radiator N55 berdengung kencang darurat", "Ganti water pump elektrik.", "CRITICAL", false, "ACTIVE"),
        "DME_MEVD172_N55_2E82" to MasterDtcInfo("2E82", "DME_MEVD172_N55", "Electric Coolant Pump Cut-off", "DME: Electric coolant pump switch-off / thermal overload", "DME: Electric coolant pump switch-off / thermal overload", "Suhu mesin N55 naik tinggi mendekati titik didih", "Matikan mesin dan ganti pompa air radiator.", "CRITICAL", false, "ACTIVE"),
        "DME_MEVD172_N55_2F9E" to MasterDtcInfo("2F9E", "DME_MEVD172_N55", "Thermal Oil Level Sensor", "DME: Thermal oil level sensor defective or implausible", "DME: Thermal oil level sensor defective or implausible", "Level oli mesin N55 tidak terukur di iDrive", "Ganti sensor oli karter saat penggantian oli.", "WARNING", false, "WARNING"),
        "DME_MEVD172_N55_2DED" to MasterDtcInfo("2DED", "DME_MEVD172_N55", "Power Management IBS", "DME: Closed-circuit quiescent current violation", "DME: Closed-circuit quiescent current violation", "Peringatan aki tekor saat mobil diparkir", "Periksa arus diam dengan alveBex IBS Diagnostic.", "WARNING", false, "WARNING"),
        "DME_MEVD172_N55_2FA3" to MasterDtcInfo("2FA3", "DME_MEVD172_N55", "Shadow Coding Missing", "DME: Coding missing in shadow memory (Historienspeicher)", "DME: Coding missing in shadow memory (Historienspeicher)", "Shadow fault: koding konfigurasi sasis belum tersinkronisasi di memori bayangan", "Lakukan sinkronisasi koding DME di alveBex.", "INFO", false, "SHADOW"),
        "DME_MEVD172_N55_2FCA" to MasterDtcInfo("2FCA", "DME_MEVD172_N55", "Fuel High Pressure Shadow Deviation", "DME: Fuel high pressure after engine shutoff (Shadow deviation)", "DME: Fuel high pressure after engine shutoff (Shadow deviation)", "Shadow fault: tekanan bahan bakar rail turun perlahan saat mesin dingin", "Uji tekanan rel bensin saat mesin mati menggunakan live telemetry alveBex.", "INFO", false, "SHADOW"),
        "DME_MEVD172_N55_2FDA" to MasterDtcInfo("2FDA", "DME_MEVD172_N55", "Fuel High Pressure Plausibility Shadow", "DME: Fuel high pressure plausibility in shadow memory", "DME: Fuel high pressure plausibility in shadow memory", "Shadow fault: fluktuasi tekanan bensin rel pada beban rendah", "Ganti filter bensin dan periksa tekanan LPFP.", "INFO", false, "SHADOW"),
        "DME_MEVD172_N55_2DC4" to MasterDtcInfo("2DC4", "DME_MEVD172_N55", "Engine Overspeed Shadow History", "DME: Engine speed threshold exceeded (Over-rev shadow history)", "DME: Engine speed threshold exceeded (Over-rev shadow history)", "Shadow fault: mesin pernah dipaksa berputar melebihi limiter RPM", "Periksa rantai keteng noken as dan kompresi silinder.", "WARNING", false, "SHADOW"),
        "DME_MEVD172_N55_2B5C" to MasterDtcInfo("2B5C", "DME_MEVD172_N55", "TriCore Watchdog Exception", "DME: TriCore microcontroller internal watchdog reset event", "DME: TriCore microcontroller internal watchdog reset event", "Internal hardware fault: prosesor TriCore TC1797 mendeteksi timeout pada watchdog eksternal", "Periksa suplai tegangan terminal 87 DME dan kabel massa mesin.", "CRITICAL", false, "INTERNAL"),
        "DME_MEVD172_N55_281D" to MasterDtcInfo("281D", "DME_MEVD172_N55", "SPI Gate Driver Bus Interface", "DME: Internal SPI gate driver communication failure", "DME: Internal SPI gate driver communication failure", "Internal hardware fault: gangguan komunikasi antarmuka SPI driver Valvetronic/Injektor", "Periksa kontinuitas jalur PCB internal DME.", "CRITICAL", false, "INTERNAL"),
        "DME_MSD80_N43_29DC" to MasterDtcInfo("29DC", "DME_MSD80_N43", "High-Pressure Injection Cut-off", "DME: Cylinder injection cut-off under full load", "DME: Cylinder injection cut-off under full load", "Mesin 4 silinder N43 brebet saat akselerasi spontan", "Periksa tekanan rel bahan bakar dan pompa HPFP N43.", "CRITICAL", false, "ACTIVE"),
        "DME_MSD80_N43_29F1" to MasterDtcInfo("29F1", "DME_MSD80_N43", "Fuel High-Pressure Sensor", "DME: Fuel high-pressure sensor electrical fault", "DME: Fuel high-pressure sensor electrical fault", "DME tidak bisa membaca tekanan rail", "Ganti sensor tekanan rail bahan bakar.", "CRITICAL", false, "ACTIVE"),
        "DME_MSD80_N43_2A83" to MasterDtcInfo("2A83", "DME_MSD80_N43", "Vanos Solenoid Intake", "DME: Intake Vanos camshaft control mechanism sluggish", "DME: Intake Vanos camshaft control mechanism sluggish", "Mesin N43 bergetar di RPM rendah, torsi hilang", "Bersihkan atau ganti solenoid Vanos intake.", "CRITICAL", false, "ACTIVE"),
        "DME_MSD80_N43_2A88" to MasterDtcInfo("2A88", "DME_MSD80_N43", "Vanos Solenoid Exhaust", "DME: Exhaust Vanos camshaft control mechanism sluggish", "DME: Exhaust Vanos camshaft control mechanism sluggish", "Akselerasi berat", "Ganti solenoid Vanos exhaust.", "CRITICAL", false, "ACTIVE"),
        "DME_MSD80_N43_29CD" to MasterDtcInfo("29CD", "DME_MSD80_N43", "Combustion Misfire Cylinder 1", "DME: Combustion misfire cylinder 1 (Piezo injector leak)", "DME: Combustion misfire cylinder 1 (Piezo injector leak)", "Mesin 4 silinder goyang pincang di silinder 1", "Ganti injektor piezo atau koil pengapian silinder 1.", "CRITICAL", false, "ACTIVE"),
        "DME_MSD80_N43_29CE" to MasterDtcInfo("29CE", "DME_MSD80_N43", "Combustion Misfire Cylinder 2", "DME: Combustion misfire cylinder 2 detected", "DME: Combustion misfire cylinder 2 detected", "Misfire silinder 2 N43", "Ganti koil / injektor silinder 2.", "CRITICAL", false, "ACTIVE"),
        "DME_MSD80_N43_30BA" to MasterDtcInfo("30BA", "DME_MSD80_N43", "DME Injector Drivers", "DME: DME internal failure - Injector drivers Bank 1 (MOSFET)", "DME: DME internal failure - Injector drivers Bank 1 (MOSFET)", "Mesin mati total atau berjalan hanya dengan 2 silinder", "Perbaiki MOSFET driver injektor pada DME.", "CRITICAL", false, "INTERNAL"),
        "DME_MSD80_N43_2C31" to MasterDtcInfo("2C31", "DME_MSD80_N43", "Lambda Sensor Pre-Cat", "DME: Oxygen sensor before catalytic converter trim control", "DME: Oxygen sensor before catalytic converter trim control", "Konsumsi BBM N43 boros, emisi gas buang tinggi", "Ganti sensor O2 pre-cat N43.", "WARNING", false, "WARNING"),
        "DME_MSD80_N43_2DED" to MasterDtcInfo("2DED", "DME_MSD80_N43", "Closed-Circuit Quiescent Current", "DME_MSD80_N43: Closed-circuit quiescent current violation (Infospeicher log)", "DME_MSD80_N43: Closed-circuit quiescent current violation (Infospeicher log)", "Infospeicher fault: arus tidur aki saat mobil parkir melebihi 80mA", "Jalankan alveBex Battery Energy Diagnostic untuk melacak modul parasit.", "INFO", false, "INFOSPEICHER"),
        "DME_MSD80_N43_2F9E" to MasterDtcInfo("2F9E", "DME_MSD80_N43", "Thermal Oil Level Sensor", "DME: Thermal oil level sensor defective or implausible", "DME: Thermal oil level sensor defective or implausible", "Level oli tidak terbaca di speedometer", "Ganti sensor oli karter.", "WARNING", false, "WARNING"),
        "DME_MSD80_N43_2EF4" to MasterDtcInfo("2EF4", "DME_MSD80_N43", "Map Thermostat", "DME: Map thermostat mechanical jamming / open circuit", "DME: Map thermostat mechanical jamming / open circuit", "Mesin lambat panas atau kipas radiator kencang", "Ganti rumah termostat elektrik.", "WARNING", false, "WARNING"),
        "DME_MSD80_N43_2FA3" to MasterDtcInfo("2FA3", "DME_MSD80_N43", "Shadow Coding Missing", "DME_MSD80_N43: Coding missing in shadow memory (Historienspeicher)", "DME_MSD80_N43: Coding missing in shadow memory (Historienspeicher)", "Shadow fault: koding konfigurasi belum sinkron di memori bayangan", "Sinkronkan koding default dengan alveBex.", "INFO", false, "SHADOW"),
        "DME_MSD80_N43_2FCA" to MasterDtcInfo("2FCA", "DME_MSD80_N43", "Fuel Pressure Shadow Deviation", "DME_MSD80_N43: Fuel pressure deviation shadow memory record", "DME_MSD80_N43: Fuel pressure deviation shadow memory record", "Shadow fault: perbedaan tekanan bensin rel saat mesin dingin", "Periksa tekanan bahan bakar dengan alveBex Telemetry.", "INFO", false, "SHADOW"),
        "DME_MSD80_N43_2DC4" to MasterDtcInfo("2DC4", "DME_MSD80_N43", "Engine Overspeed Shadow History", "DME_MSD80_N43: Engine speed exceeded rev limit shadow history", "DME_MSD80_N43: Engine speed exceeded rev limit shadow history", "Shadow fault: tercatat riwayat putaran mesin melebihi batas RPM", "Periksa kondisi rantai noken as dan kompresi silinder.", "WARNING", false, "SHADOW"),
        "DME_MSD80_N43_2B5C" to MasterDtcInfo("2B5C", "DME_MSD80_N43", "Microcontroller Watchdog Exception", "DME_MSD80_N43: Internal CPU watchdog monitoring exception trap", "DME_MSD80_N43: Internal CPU watchdog monitoring exception trap", "Internal hardware fault: prosesor DME mendeteksi watchdog reset", "Periksa koil pengapian dan kabel massa mesin.", "CRITICAL", false, "INTERNAL"),
        "DME_MSD80_N54_N53_30FF" to MasterDtcInfo("30FF", "DME_MSD80_N54_N53", "Turbocharger Boost Leak", "DME: Exhaust turbocharger boost pressure low / boost leak", "DME: Exhaust turbocharger boost pressure low / boost leak", "Limp mode, Engine Malfunction Reduced Power di iDrive saat bejek gas penuh, bunyi desis kencang", "Ganti selang vakum silikon 3.5mm, tes asap (smoke test) kebocoran boost, dan setel aktuator wastegate turbo.", "CRITICAL", false, "ACTIVE"),
        "DME_MSD80_N54_N53_3100" to MasterDtcInfo("3100", "DME_MSD80_N54_N53", "Boost-Pressure Deactivation", "DME: Boost-pressure control deactivation (limp home mode)", "DME: Boost-pressure control deactivation (limp home mode)", "Tekanan boost turbo dinonaktifkan oleh DME, mesin berjalan layaknya N/A tanpa turbo", "Selesaikan kode kesalahan primer yang memicu proteksi pemutusan boost.", "CRITICAL", false, "ACTIVE"),
        "DME_MSD80_N54_N53_29DC" to MasterDtcInfo("29DC", "DME_MSD80_N54_N53", "High-Pressure Fuel Injection Cut-off", "DME: Cylinder injection cut-off under full load", "DME: Cylinder injection cut-off under full load", "Mesin brebet hebat dan memotong injeksi silinder saat akselerasi penuh / kickdown", "Ukur tekanan rel bensin dengan log alveBex; jika drop di bawah 50 bar saat WOT, ganti unit HPFP.", "CRITICAL", false, "ACTIVE"),
        "DME_MSD80_N54_N53_29F1" to MasterDtcInfo("29F1", "DME_MSD80_N54_N53", "Fuel Pressure Sensor High Pressure", "DME: Fuel high-pressure sensor electrical / plausibility", "DME: Fuel high-pressure sensor electrical / plausibility", "Pembacaan tekanan bahan bakar rel injeksi tidak stabil", "Periksa sensor tekanan bensin pada rel injeksi.", "CRITICAL", false, "ACTIVE"),
        "DME_MSD80_N54_N53_29F2" to MasterDtcInfo("29F2", "DME_MSD80_N54_N53", "High-Pressure Fuel Pump (HPFP)", "DME: High-pressure fuel pump plausibility / delivery low", "DME: High-pressure fuel pump plausibility / delivery low", "Starter lama (cranking panjang 5-10 detik) saat mesin dingin di pagi hari, limp mode saat akselerasi", "Ganti unit HPFP OEM terbaru dengan indeks revisi tertinggi.", "CRITICAL", false, "ACTIVE"),
        "DME_MSD80_N54_N53_29F3" to MasterDtcInfo("29F3", "DME_MSD80_N54_N53", "Low-Pressure Fuel Sensor", "DME: Low-pressure fuel sensor electrical fault", "DME: Low-pressure fuel sensor electrical fault", "Pompa bensin tangki (LPFP) bekerja tidak beraturan", "Ganti sensor tekanan bensin LPFP di pipa bensin bawah intake.", "WARNING", false, "WARNING"),
        "DME_MSD80_N54_N53_2E30" to MasterDtcInfo("2E30", "DME_MSD80_N54_N53", "Fuel Injector Cylinder 1 Driver", "DME: Fuel injector cylinder 1 activation circuit (MSD80 MOSFET)", "DME: Fuel injector cylinder 1 activation circuit (MSD80 MOSFET)", "Mesin N54 tiba-tiba pincang total di Bank 1, bau bensin mentah pekat dari knalpot", "Ganti transistor MOSFET penggerak injektor pada papan PCB MSD80 atau upgrade ke MSD81.", "CRITICAL", false, "INTERNAL"),
        "DME_MSD80_N54_N53_30BA" to MasterDtcInfo("30BA", "DME_MSD80_N54_N53", "DME Internal Fault Bank 1 Drivers", "DME: DME internal failure - Injector drivers Bank 1 (MOSFET failure)", "DME: DME internal failure - Injector drivers Bank 1 (MOSFET failure)", "Silinder 1, 2, dan 3 mati serentak, mobil tidak bertenaga", "Lakukan solder penggantian 6 unit transistor MOSFET FDB14N30 pada DME MSD80.", "CRITICAL", false, "INTERNAL"),
        "DME_MSD80_N54_N53_29CD" to MasterDtcInfo("29CD", "DME_MSD80_N54_N53", "Piezo Injector Cylinder 1", "DME: Combustion misfire cylinder 1 (Piezo injector leak)", "DME: Combustion misfire cylinder 1 (Piezo injector leak)", "Busi basah oleh bensin di pagi hari, asap hitam sesaat saat dinyalakan, mesin goyang", "Ganti injektor piezo silinder 1 dengan indeks 12 OEM baru dan koding nilai kalibrasi kompensasi via alveBex.", "CRITICAL", false, "ACTIVE"),
        "DME_MSD80_N54_N53_29CE" to MasterDtcInfo("29CE", "DME_MSD80_N54_N53", "Piezo Injector Cylinder 2", "DME: Combustion misfire cylinder 2 detected", "DME: Combustion misfire cylinder 2 detected", "Misfire silinder 2 pada mesin N54/N53", "Periksa injektor silinder 2 dan kalibrasi nilai flow.", "CRITICAL", false, "ACTIVE"),
        "DME_MSD80_N54_N53_2C31" to MasterDtcInfo("2C31", "DME_MSD80_N54_N53", "Lambda Sensor Pre-Cat Bank 1", "DME: Oxygen sensor before catalytic converter trim control Bank 1", "DME: Oxygen sensor before catalytic converter trim control Bank 1", "Campuran bahan bakar Bank 1 terlalu kaya atau terlalu kurus", "Ganti sensor O2 pre-cat Bank 1.", "CRITICAL", false, "ACTIVE"),
        "DME_MSD80_N54_N53_2C32" to MasterDtcInfo("2C32", "DME_MSD80_N54_N53", "Lambda Sensor Pre-Cat Bank 2", "DME: Oxygen sensor before catalytic converter trim control Bank 2", "DME: Oxygen sensor before catalytic converter trim control Bank 2", "Campuran bahan bakar Bank 2 di luar batas adaptasi", "Ganti sensor O2 pre-cat Bank 2.", "CRITICAL", false, "ACTIVE"),
        "DME_MSD80_N54_N53_2F9E" to MasterDtcInfo("2F9E", "DME_MSD80_N54_N53", "Thermal Oil Level Sensor", "DME: Thermal oil level sensor defective or implausible", "DME: Thermal oil level sensor defective or implausible", "Pengukuran oli mesin di kluster speedometer error", "Ganti sensor ketinggian oli di karter bawah.", "WARNING", false, "WARNING"),
        "DME_MSD80_N54_N53_2FA3" to MasterDtcInfo("2FA3", "DME_MSD80_N54_N53", "Shadow Coding Missing", "DME: Coding missing / incorrect coding in shadow memory (Historienspeicher)", "DME: Coding missing / incorrect coding in shadow memory (Historienspeicher)", "Shadow fault: konfigurasi koding DME belum tersinkronisasi sempurna pada memori bayangan", "Lakukan koding default CAS/DME dengan alveBex atau NCS Expert.", "INFO", false, "SHADOW"),
        "DME_MSD80_N54_N53_2FCA" to MasterDtcInfo("2FCA", "DME_MSD80_N54_N53", "Fuel High Pressure Shadow Deviation", "DME: Fuel high pressure after engine shutoff (Shadow deviation)", "DME: Fuel high pressure after engine shutoff (Shadow deviation)", "Shadow fault: tekanan bensin rel injeksi turun melebihi batas toleransi saat mesin mati", "Uji kebocoran injektor piezo N54 (indeks 12) dan periksa seal tekanan HPFP.", "INFO", false, "SHADOW"),
        "DME_MSD80_N54_N53_2FDA" to MasterDtcInfo("2FDA", "DME_MSD80_N54_N53", "Fuel High Pressure Plausibility Shadow", "DME: Fuel high pressure plausibility in shadow memory", "DME: Fuel high pressure plausibility in shadow memory", "Shadow fault: perbedaan mikro antara tekanan target dan tekanan aktual pada putaran idle", "Catat log live fuel pressure dengan alveBex Telemetry.", "INFO", false, "SHADOW"),
        "DME_MSD80_N54_N53_2FDC" to MasterDtcInfo("2FDC", "DME_MSD80_N54_N53", "Electric Fan Shadow Plausibility", "DME: Electric fan activation, shadow plausibility", "DME: Electric fan activation, shadow plausibility", "Shadow fault: putaran kipas radiator menyimpang halus dari sinyal PWM target", "Bersihkan soket PWM kipas radiator dan uji fungsi aktuasi via alveBex.", "INFO", false, "SHADOW"),
        "DME_MSD80_N54_N53_2DC4" to MasterDtcInfo("2DC4", "DME_MSD80_N54_N53", "Engine Overspeed Shadow History", "DME: Engine speed threshold exceeded (Over-rev shadow history)", "DME: Engine speed threshold exceeded (Over-rev shadow history)", "Shadow fault: mesin pernah berputar melebihi batas limiter RPM (mechanical money shift / over-rev)", "Lakukan tes kompresi silinder dan periksa timing chain keteng dari loncatan mata rantai.", "WARNING", false, "SHADOW"),
        "DME_MSD80_N54_N53_2FA4" to MasterDtcInfo("2FA4", "DME_MSD80_N54_N53", "Speed Limit Plausibility Shadow", "DME: Speed limit plausibility shadow record", "DME: Speed limit plausibility shadow record", "Shadow fault: tercatat riwayat pencapaian kecepatan maksimum batas elektronik", "Tidak ada tindakan fisik yang diperlukan (catatan shadow memory pabrik).", "INFO", false, "SHADOW"),
        "DME_MSD80_N54_N53_30BB" to MasterDtcInfo("30BB", "DME_MSD80_N54_N53", "DME Internal Fault Bank 2 Drivers", "DME: DME internal failure - Injector drivers Bank 2 (MOSFET failure)", "DME: DME internal failure - Injector drivers Bank 2 (MOSFET failure)", "Internal hardware fault: silinder 4, 5, dan 6 mati serentak, tercium bau bensin mentah", "Ganti transistor MOSFET FDB14N30 pada motherboard MSD80 atau ganti ke komputer MSD81.", "CRITICAL", false, "INTERNAL"),
        "DME_MSD80_N54_N53_2B5C" to MasterDtcInfo("2B5C", "DME_MSD80_N54_N53", "Microcontroller Watchdog Exception", "DME: Microcontroller internal watchdog reset / task trap counter", "DME: Microcontroller internal watchdog reset / task trap counter", "Internal hardware fault: mikrokontroler DME mendeteksi watchdog timeout atau gangguan eksekusi task", "Periksa koil pengapian dari kebocoran percikan busi dan cek kabel ground mesin.", "CRITICAL", false, "INTERNAL"),
        "DME_MSD80_N54_N53_281D" to MasterDtcInfo("281D", "DME_MSD80_N54_N53", "SPI Gate Driver Bus Interface", "DME: SPI communication fault between main CPU and gate driver ASIC", "DME: SPI communication fault between main CPU and gate driver ASIC", "Internal hardware fault: bus SPI internal komputer DME mengalami kegagalan transmisi data", "Lakukan reflow atau servis motherboard komputer ECU DME.", "CRITICAL", false, "INTERNAL"),
        "DME_MSD80_N54_N53_2790" to MasterDtcInfo("2790", "DME_MSD80_N54_N53", "Output Power Stage Over-Temperature", "DME: Output power stage thermal overload / shutdown protection", "DME: Output power stage thermal overload / shutdown protection", "Internal hardware fault: modul DME mematikan output daya karena suhu sirkuit internal melampaui 115C", "Periksa kipas mini pendingin kotak putih DME (E-box fan) di bawah saringan AC kabin.", "CRITICAL", false, "INTERNAL"),
        "DME_MSS60_S65_2B15" to MasterDtcInfo("2B15", "DME_MSS60_S65", "Throttle Valve Actuator Bank 1", "DME: Throttle valve actuator Bank 1 internal mechanical/electrical fault", "DME: Throttle valve actuator Bank 1 internal mechanical/electrical fault", "BMW M3 V8 masuk limp mode (RPM dibatasi di bawah 4500), simbol mesin kuning aktif", "Ganti unit Throttle Actuator Bank 1 (silinder 1-4) atau pasang rebuild gear kuningan/delrin.", "CRITICAL", false, "INTERNAL"),
        "DME_MSS60_S65_2B16" to MasterDtcInfo("2B16", "DME_MSS60_S65", "Throttle Valve Actuator Bank 2", "DME: Throttle valve actuator Bank 2 internal mechanical/electrical fault", "DME: Throttle valve actuator Bank 2 internal mechanical/electrical fault", "Limp mode silinder 5-8, tenaga V8 hilang drastis", "Ganti unit Throttle Actuator Bank 2 (silinder 5-8).", "CRITICAL", false, "INTERNAL"),
        "DME_MSS60_S65_2B21" to MasterDtcInfo("2B21", "DME_MSS60_S65", "Throttle Actuator Pre-Drive Check Bank 1", "DME: Throttle valve actuator Bank 1 pre-drive check failed", "DME: Throttle valve actuator Bank 1 pre-drive check failed", "Limp mode langsung aktif saat kontak ON sebelum mesin dinyalakan", "Ganti aktuator throttle Bank 1.", "CRITICAL", false, "ACTIVE"),
        "DME_MSS60_S65_2B22" to MasterDtcInfo("2B22", "DME_MSS60_S65", "Throttle Actuator Pre-Drive Check Bank 2", "DME: Throttle valve actuator Bank 2 pre-drive check failed", "DME: Throttle valve actuator Bank 2 pre-drive check failed", "Limp mode saat ignition ON", "Ganti aktuator throttle Bank 2.", "CRITICAL", false, "ACTIVE"),
        "DME_MSS60_S65_2B25" to MasterDtcInfo("2B25", "DME_MSS60_S65", "Throttle Valve Monitor Bank 1", "DME: Throttle valve monitor Bank 1 spring check", "DME: Throttle valve monitor Bank 1 spring check", "Mesin S65 tidak responsif terhadap pedal gas", "Bersihkan batang linkage kupu-kupu throttle 8-throttle body.", "CRITICAL", false, "ACTIVE"),
        "DME_MSS60_S65_2B57" to MasterDtcInfo("2B57", "DME_MSS60_S65", "Safety Limp Mode S65", "DME: Motor emergency program activated (limp home safety cut-off)", "DME: Motor emergency program activated (limp home safety cut-off)", "Mobil M3 berjalan dalam mode darurat kecepatan rendah", "Perbaiki unit throttle actuator atau idle control valve.", "CRITICAL", false, "ACTIVE"),
        "DME_MSS60_S65_27A1" to MasterDtcInfo("27A1", "DME_MSS60_S65", "Idle Speed Control Valve Bank 1", "DME: Idle speed control valve Bank 1 electrical fault", "DME: Idle speed control valve Bank 1 electrical fault", "RPM mesin S65 mengayun naik turun saat stasioner, kadang mati mendadak di lampu merah", "Bersihkan katup idle valve S65 atau ganti unit ICV di bawah intake plenum.", "CRITICAL", false, "ACTIVE"),
        "DME_MSS60_S65_27A2" to MasterDtcInfo("27A2", "DME_MSS60_S65", "Idle Speed Control Valve Bank 2", "DME: Idle speed control valve Bank 2 electrical fault", "DME: Idle speed control valve Bank 2 electrical fault", "Stasioner kasar pada mesin M3 V8", "Ganti idle speed control valve.", "CRITICAL", false, "ACTIVE"),
        "DME_MSS60_S65_2B41" to MasterDtcInfo("2B41", "DME_MSS60_S65", "Misfire Cylinder 1 S65", "DME: Combustion misfire cylinder 1 detected", "DME: Combustion misfire cylinder 1 detected", "M3 V8 pincang di silinder 1", "Ganti busi dan koil silinder 1.", "CRITICAL", false, "ACTIVE"),
        "DME_MSS60_S65_2783" to MasterDtcInfo("2783", "DME_MSS60_S65", "Hot Film Air Mass Meter", "DME: Hot film air mass meter plausibility", "DME: Hot film air mass meter plausibility", "Tarikan mesin S65 tertahan di putaran menengah", "Bersihkan atau ganti sensor aliran udara.", "WARNING", false, "WARNING")
    )
}
