/*
 * Holds a fixed, in-memory catalog of 500 diagnostic telemetry parameter records, with ids 1 to
 * 500. They are built as five eager lists of one hundred entries each, plus one combined list that
 * is computed lazily. Every record passes the same eleven values, in the same order, to the
 * TelemetryParameter model: id, STAT_ key, display label, control unit, program file, job name,
 * tier, category, unit, expected range and description. Parts 2 to 4 use named arguments whose
 * names differ from part to part, and a private shape object for each of those parts maps its
 * names back onto that positional order.
 */
package com.alvebex.bmw.data.catalog

import com.alvebex.bmw.data.models.TelemetryParameter

/**
 * Because this is a Kotlin object, its initializer runs once, on first access to any member, and
 * builds part1 through part5 in source order. That means all 500 records are constructed together,
 * so reading only part1 still builds the other four lists. The lists come from listOf and cannot
 * be changed through the List interface. Outside the module only part1, part3 and
 * master500Telemetry are visible; part2, part4 and part5 are internal.
 */
object TelemetryCatalog {

    /**
     * Engine entries with ids 1 to 100, all with the Tier 1 string, passed positionally, so the
     * order must match the model constructor exactly. Every field after id is a String, so the
     * compiler will not notice two swapped values. For id 1, the second value
     * STAT_MOTORDREHZAHL_WERT is the key, the ninth, 1/min, is the unit, and the tenth, 650 - 7000
     * RPM, is the range. Keys are not unique across the catalog: STAT_LAUFUNRUHE_ZYL1_WERT at id 4
     * reappears at id 139 with a different program file and description, so a lookup by key alone
     * can match two records.
     */
    val part1: List<TelemetryParameter> = listOf(
        TelemetryParameter(1, "STAT_MOTORDREHZAHL_WERT", "Putaran Mesin (Engine RPM)", "DME (Universal)", "MEVD172.PRG", "STATUS_MOTORDREHZAHL", "Tier 1 (Vital Engine)", "Engine Core Vitals", "1/min", "650 - 7000 RPM", "Kecepatan putaran poros engkol (crankshaft) mesin real-time. Parameter paling vital untuk membaca kondisi idle hunting, rev limiter, dan dinamika akselerasi."),
        TelemetryParameter(2, "STAT_LEERLAUFDREHZAHL_SOLL_WERT", "Target Putaran Idle (Target Idle RPM)", "DME (Universal)", "MEVD172.PRG", "STATUS_MESSWERTE", "Tier 1 (Vital Engine)", "Engine Core Vitals", "1/min", "650 - 750 RPM", "Nilai target putaran idle yang diinginkan ECU. Jika RPM aktual menyimpang jauh dari target, mengindikasikan kebocoran vakum atau kotoran pada throttle."),
        TelemetryParameter(3, "STAT_DREHZAHLGRADIENT_WERT", "Gradien Akselerasi Putaran Mesin (RPM Rate of Change)", "DME (Universal)", "MSD80.PRG", "STATUS_MESSWERTE", "Tier 1 (Vital Engine)", "Engine Core Vitals", "1/s²", "-500 - +500", "Laju perubahan percepatan putaran kruk as per detik. Mengukur respon tarikan mesin (throttle response)."),
        TelemetryParameter(4, "STAT_LAUFUNRUHE_ZYL1_WERT", "RPM Segmen Silinder 1 (Cylinder 1 Specific RPM)", "DME (Universal)", "MSD80.PRG", "STATUS_LAUFUNRUHE", "Tier 1 (Vital Engine)", "Engine Core Vitals", "1/min", "650 - 7000 RPM", "Kecepatan sesaat engkol mesin saat silinder 1 meledak."),
        TelemetryParameter(5, "STAT_LAUFUNRUHE_ZYL2_WERT", "RPM Segmen Silinder 2 (Cylinder 2 Specific RPM)", "DME (Universal)", "MSD80.PRG", "STATUS_LAUFUNRUHE", "Tier 1 (Vital Engine)", "Engine Core Vitals", "1/min", "650 - 7000 RPM", "Kecepatan sesaat engkol mesin saat silinder 2 meledak."),
        TelemetryParameter(6, "STAT_LAUFUNRUHE_ZYL3_WERT", "RPM Segmen Silinder 3 (Cylinder 3 Specific RPM)", "DME (Universal)", "MSD80.PRG", "STATUS_LAUFUNRUHE", "Tier 1 (Vital Engine)", "Engine Core Vitals", "1/min", "650 - 7000 RPM", "Kecepatan sesaat engkol mesin saat silinder 3 meledak."),
        TelemetryParameter(7, "STAT_LAUFUNRUHE_ZYL4_WERT", "RPM Segmen Silinder 4 (Cylinder 4 Specific RPM)", "DME (Universal)", "MSD80.PRG", "STATUS_LAUFUNRUHE", "Tier 1 (Vital Engine)", "Engine Core Vitals", "1/min", "650 - 7000 RPM", "Kecepatan sesaat engkol mesin saat silinder 4 meledak."),
        TelemetryParameter(8, "STAT_LAUFUNRUHE_ZYL5_WERT", "RPM Segmen Silinder 5 (Cylinder 5 Specific RPM)", "DME (Universal)", "MSD80.PRG", "STATUS_LAUFUNRUHE", "Tier 1 (Vital Engine)", "Engine Core Vitals", "1/min", "650 - 7000 RPM", "Kecepatan sesaat engkol mesin saat silinder 5 meledak."),
        TelemetryParameter(9, "STAT_LAUFUNRUHE_ZYL6_WERT", "RPM Segmen Silinder 6 (Cylinder 6 Specific RPM)", "DME (Universal)", "MSD80.PRG", "STATUS_LAUFUNRUHE", "Tier 1 (Vital Engine)", "Engine Core Vitals", "1/min", "650 - 7000 RPM", "Kecepatan sesaat engkol mesin saat silinder 6 meledak."),
        TelemetryParameter(10, "STAT_KUEHLMITTELTEMPERATUR_WERT", "Suhu Air Radiator / Coolant (Coolant Temp)", "DME (Universal)", "MEVD172.PRG", "STATUS_MOTORTEMPERATUR", "Tier 1 (Vital Engine)", "Thermal Management", "°C", "85 - 105 °C", "Suhu cairan pendingin mesin dari sensor utama silinder head. Kritis untuk memantau risiko overheat dan aktivasi strategi map thermostat BMW."),
        TelemetryParameter(11, "STAT_KUEHLERAUSLASSTEMPERATUR_WERT", "Suhu Outlet Radiator (Radiator Outlet Temp)", "DME (N55/N54/N52)", "MEVD172.PRG", "STATUS_MESSWERTE", "Tier 1 (Vital Engine)", "Thermal Management", "°C", "45 - 85 °C", "Suhu coolant setelah keluar dari radiator sebelum masuk kembali ke mesin. Perbandingan antara suhu silinder head dan outlet radiator adalah kunci mendeteksi thermostat macet tertutup/terbuka."),
        TelemetryParameter(12, "STAT_MOTORTEMPERATUR_LINEAR_WERT", "Suhu Blok Mesin Linear (Engine Block Temp Linear)", "DME (Universal)", "MEVD172.PRG", "STATUS_MOTORTEMPERATUR", "Tier 1 (Vital Engine)", "Thermal Management", "°C", "85 - 105 °C", "Suhu blok mesin terlinearisasi yang digunakan ECU untuk perhitungan kompensasi ekspansi termal dan efisiensi pelumasan."),
        TelemetryParameter(13, "STAT_MOTORTEMPERATUR_BEIM_START_WERT", "Suhu Mesin Saat Start (Engine Temp at Crank)", "DME (Universal)", "MEVD172.PRG", "STATUS_MOTORTEMPERATUR", "Tier 1 (Vital Engine)", "Thermal Management", "°C", "20 - 95 °C", "Suhu mesin yang tercatat persis saat mesin di-crank. Menentukan pengayaan bahan bakar start dingin (cold start enrichment) dan durasi idle tinggi."),
        TelemetryParameter(14, "STAT_OELTEMPERATUR_WERT", "Suhu Oli Mesin (Engine Oil Temp)", "DME (Universal)", "MEVD172.PRG", "STATUS_OELSENSOR", "Tier 1 (Vital Engine)", "Thermal Management", "°C", "90 - 115 °C", "Suhu oli mesin yang diukur oleh sensor kondisi oli (OEL / QLT). Krusial pada mesin BMW N-series yang tidak boleh digeber sebelum oli mencapai suhu kerja minimal 80°C."),
        TelemetryParameter(15, "STAT_KUEHLWASSERTEMPERATUR_ROH_WERT", "Suhu Coolant Mentah (Coolant Temp Raw ADC)", "DME (Universal)", "MSD80.PRG", "STATUS_MOTORTEMPERATUR", "Tier 1 (Vital Engine)", "Thermal Management", "°C", "85 - 105 °C", "Nilai tegangan/suhu mentah dari sensor NTC coolant. Berguna untuk mendeteksi sensor rusak, kabel putus, atau korsleting (nilai -40°C atau +140°C)."),
        TelemetryParameter(16, "STAT_WASSERPUMPE_DREHZAHL_WERT", "Kecepatan Pompa Air Elektrik (Water Pump Speed)", "DME (N52/N54/N55)", "MSD80.PRG", "STATUS_WASSERPUMPE", "Tier 1 (Vital Engine)", "Thermal Management", "1/min", "0 - 4500 RPM", "Kecepatan putaran aktual pompa air elektrik (Electric Water Pump - EWP). Pompa air elektrik BMW sangat rawan aus; penurunan RPM atau macet mendadak adalah penyebab utama overheat fatal."),
        TelemetryParameter(17, "STAT_WASSERPUMPE_DREHZAHL_SOLL_WERT", "Target Kecepatan Pompa Air (Target Water Pump Speed)", "DME (N52/N54/N55)", "MSD80.PRG", "STATUS_WASSERPUMPE", "Tier 1 (Vital Engine)", "Thermal Management", "1/min", "0 - 4500 RPM", "Kecepatan pompa air yang diperintahkan ECU berdasarkan beban mesin dan target suhu map cooling."),
        TelemetryParameter(18, "STAT_WASSERPUMPE_DREHZAHL_SOLL_IST_DIFFERENZ_WERT", "Deviasi Kecepatan Pompa Air (Water Pump Speed Deviation)", "DME (N52/N54/N55)", "MSD80.PRG", "STATUS_WASSERPUMPE", "Tier 1 (Vital Engine)", "Thermal Management", "1/min", "-200 - +200 RPM", "Perbedaan antara target dan putaran aktual pompa air. Jika deviasi tinggi (> 400 RPM), merupakan peringatan dini kegagalan impeller/motor pompa sebelum kode DTC kuning/merah menyala."),
        TelemetryParameter(19, "STAT_WASSERPUMPE_ELEKTRONIK_TEMPERATUR_WERT", "Suhu PCB Modul Pompa Air (Water Pump Electronics Temp)", "DME (N52/N54/N55)", "MSD80.PRG", "STATUS_WASSERPUMPE", "Tier 1 (Vital Engine)", "Thermal Management", "°C", "30 - 105 °C", "Suhu sirkuit modul kontrol terintegrasi di dalam pompa air. Suhu di atas 115°C menunjukkan beban gesek berlebih atau kegagalan pendinginan inverter pompa."),
        TelemetryParameter(20, "STAT_WASSERPUMPE_SPANNUNG_WERT", "Tegangan Suplai Pompa Air (Water Pump Voltage)", "DME (N52/N54/N55)", "MSD80.PRG", "STATUS_WASSERPUMPE", "Tier 1 (Vital Engine)", "Thermal Management", "V", "12.0 - 14.5 V", "Tegangan listrik yang diterima modul pompa air. Tegangan drop (< 11.5 V) dapat memicu kegagalan pompa dan peringatan baterai."),
        TelemetryParameter(21, "STAT_WASSERPUMPE_STROM_WERT", "Arus Listrik Pompa Air (Water Pump Current)", "DME (N52/N54/N55)", "MSD80.PRG", "STATUS_WASSERPUMPE", "Tier 1 (Vital Engine)", "Thermal Management", "A", "2.0 - 25.0 A", "Arus listrik motor brushless pompa air. Lonjakan arus menandakan impeller terhambat kotoran atau bearing macet."),
        TelemetryParameter(22, "STAT_BEHEIZTER_THERMOSTAT_PWM_WERT", "Duty Cycle Pemanas Thermostat (Map Thermostat PWM)", "DME (Universal)", "MSV70.PRG", "STATUS_THERMOSTAT", "Tier 1 (Vital Engine)", "Thermal Management", "%", "0 - 100 %", "Sinyal PWM pemanas elemen thermostat lilin (wax element). BMW menggunakan thermostat aktif untuk menurunkan suhu mesin saat beban tinggi demi mencegah knocking."),
        TelemetryParameter(23, "STAT_E_LUEFTER_PWM_WERT", "Duty Cycle Kipas Pendingin Aktual (Cooling Fan PWM)", "DME (Universal)", "MSV70.PRG", "STATUS_LUEFTER", "Tier 1 (Vital Engine)", "Thermal Management", "%", "0 - 100 %", "Kecepatan kipas radiator elektrik utama. Membantu mendeteksi apakah kipas menyala saat AC aktif atau saat suhu mesin meningkat."),
        TelemetryParameter(24, "STAT_E_LUEFTER_PWM_SOLL_WERT", "Target Kecepatan Kipas Radiator (Target Cooling Fan PWM)", "DME (Universal)", "MSV70.PRG", "STATUS_LUEFTER", "Tier 1 (Vital Engine)", "Thermal Management", "%", "0 - 100 %", "Perintah duty cycle kipas radiator dari DME. Memverifikasi apakah modul final stage kipas merespons perintah ECU."),
        TelemetryParameter(25, "STAT_OELSENSOR_NIVEAU_WERT", "Tinggi Ketinggian Oli Dinamis (Dynamic Oil Level)", "DME (Universal)", "MSD80.PRG", "STATUS_OELSENSOR", "Tier 1 (Vital Engine)", "Engine Oil System", "mm", "55 - 85 mm", "Ketinggian oli mesin real-time saat berjalan. BMW E90 tidak memiliki dipstick fisik manual; sensor ini adalah satu-satunya acuan kapasitas oli di bak mesin."),
        TelemetryParameter(26, "STAT_OELSENSOR_NIVEAU_ROH_WERT", "Sinyal Mentah Level Oli (Oil Level Raw Signal)", "DME (Universal)", "MSD80.PRG", "STATUS_OELSENSOR", "Tier 1 (Vital Engine)", "Engine Oil System", "mm", "40 - 95 mm", "Sinyal ultrasonik/kapasitif mentah dari sensor level oli sebelum dihaluskan algoritma komputer."),
        TelemetryParameter(27, "STAT_OELSTAND_LANGZEIT_MITTEL_WERT", "Rata-Rata Level Oli Jangka Panjang (Long-Term Oil Level)", "DME (Universal)", "MSD80.PRG", "STATUS_OELSENSOR", "Tier 1 (Vital Engine)", "Engine Oil System", "mm", "60 - 80 mm", "Nilai rata-rata level oli terfilter yang ditampilkan pada layar iDrive dan speedometer cluster BMW."),
        TelemetryParameter(28, "STAT_OELSENSOR_QUALITAET_WERT", "Indeks Kualitas & Degradasi Oli (Oil Quality / Permittivity)", "DME (Universal)", "MSD80.PRG", "STATUS_OELSENSOR", "Tier 1 (Vital Engine)", "Engine Oil System", "-", "2.0 - 5.0", "Nilai permitivitas dielektrik oli. Kenaikan nilai menunjukkan kontaminasi oli oleh jelaga, bahan bakar (fuel dilution), atau kondensasi air."),
        TelemetryParameter(29, "STAT_OELSENSOR_TEMPERATUR_WERT", "Suhu Sensor Level Oli (Oil Level Sensor Temp)", "DME (Universal)", "MSD80.PRG", "STATUS_OELSENSOR", "Tier 1 (Vital Engine)", "Engine Oil System", "°C", "85 - 110 °C", "Suhu sensor kondisi oli (OEL/QLT). Berfungsi ganda memastikan sensor oli bekerja pada suhu operasional yang valid."),
        TelemetryParameter(30, "STAT_OELDRUCK_IST_WERT", "Tekanan Oli Mesin Aktual (Engine Oil Pressure Actual)", "DME (N54/N55/S65)", "MSD80.PRG", "STATUS_OELDRUCK", "Tier 1 (Vital Engine)", "Engine Oil System", "bar", "1.2 - 5.5 bar", "Tekanan pelumasan oli mesin aktual. Tekanan drop di bawah 1.0 bar pada rpm idle sangat berbahaya bagi bantalan kruk as (rod bearings)."),
        TelemetryParameter(31, "STAT_OELDRUCK_SOLL_WERT", "Target Tekanan Oli Mesin (Engine Oil Pressure Target)", "DME (N54/N55/S65)", "MSD80.PRG", "STATUS_OELDRUCK", "Tier 1 (Vital Engine)", "Engine Oil System", "bar", "1.5 - 5.0 bar", "Tekanan oli yang ditargetkan sistem pelumasan variabel DME sesuai putaran dan beban mesin."),
        TelemetryParameter(32, "STAT_OELDRUCKREGELVENTIL_PWM_WERT", "Duty Cycle Katup Tekanan Oli (Oil Pressure Valve PWM)", "DME (N55/N54/N52)", "MSD80.PRG", "STATUS_OELDRUCK", "Tier 1 (Vital Engine)", "Engine Oil System", "%", "0 - 100 %", "Sinyal PWM solenoid pengatur pompa oli variabel. Mengontrol transisi antara tekanan pelumasan rendah (efisiensi) dan tekanan tinggi (perlindungan)."),
        TelemetryParameter(33, "STAT_OELDRUCKSCHALTER_EIN_WERT", "Status Pelumasan Tekanan Oli Aktif (Oil Pressure Status)", "DME (Universal)", "MSV70.PRG", "STATUS_DIGITAL", "Tier 1 (Vital Engine)", "Engine Oil System", "0/1", "0 = Low, 1 = OK", "Status kecukupan tekanan sirkulasi pelumas mesin."),
        TelemetryParameter(34, "STAT_FUELLSTAND_MOTOROEL_WERT", "Level Pengisian Oli Statis (Static Engine Oil Level)", "DME (Universal)", "MSD80.PRG", "STATUS_OELSENSOR", "Tier 1 (Vital Engine)", "Engine Oil System", "mm", "60 - 85 mm", "Pengukuran ketinggian oli saat mesin diam (sebelum start). Acuan cepat untuk mendeteksi kekurangan oli saat parkir."),
        TelemetryParameter(35, "STAT_OZOELKM_WERT", "Jarak Sejak Ganti Oli Terakhir (Distance Since Oil Service)", "DME (Universal)", "MSV70.PRG", "STATUS_BETRIEBSDATEN", "Tier 1 (Vital Engine)", "Engine Oil System", "km", "0 - 30000 km", "Total kilometer yang telah ditempuh sejak reset interval ganti oli mesin terakhir dilakukan."),
        TelemetryParameter(36, "STAT_HINTERACHSGETRIEBEOELTEMPERATUR_WERT", "Suhu Oli Gardan Belakang M3 (Rear Diff Oil Temp)", "DME (S65 M3 / E9x)", "MSS60.PRG", "STATUS_MESSWERTE", "Tier 1 (Vital Engine)", "Engine Oil System", "°C", "50 - 110 °C", "Suhu pelumas gardan diferensial belakang pada BMW M3 E9x. Kritis saat pemakaian track day atau high-speed autobahn run."),
        TelemetryParameter(37, "STAT_LUFTMASSE_WERT", "Laju Massa Udara Masuk (Mass Air Flow - MAF)", "DME (Universal)", "MEVD172.PRG", "STATUS_LUFTMASSE", "Tier 1 (Vital Engine)", "Air Intake & Boost", "kg/h", "10 - 650 kg/h", "Jumlah aliran massa udara yang masuk ke intake manifold (kg/jam). Idle standar: 12-16 kg/h (4 silinder/6 silinder NA). Kunci perhitungan bahan bakar."),
        TelemetryParameter(38, "STAT_LUFTMASSE_PRO_HUB_WERT", "Massa Udara per Langkah Silinder (Air Mass per Stroke)", "DME (Universal)", "MEVD172.PRG", "STATUS_LUFTMASSE", "Tier 1 (Vital Engine)", "Air Intake & Boost", "mg/Hub", "250 - 1500 mg/Hub", "Kerapatan pengisian udara per silinder per langkah pembakaran. Indikator beban volumetrik mesin yang sangat akurat."),
        TelemetryParameter(39, "STAT_LUFTMASSE_RELATIV_WERT", "Efisiensi Volumetrik Relatif (Relative Air Mass Filling)", "DME (Universal)", "MEVD172.PRG", "STATUS_LUFTMASSE", "Tier 1 (Vital Engine)", "Air Intake & Boost", "%", "15 - 180 %", "Persentase pengisian silinder dibandingkan kapasitas teoritis atmosferik. Pada mesin turbo (N54/N55), nilai dapat melebihi 150% saat boost penuh."),
        TelemetryParameter(40, "STAT_LMM_MASSE_WERT", "Aliran Sensor MAF HFM (Hot-Film MAF Flow)", "DME (N46/N52)", "MEV9N46L.PRG", "STATUS_LMM_MASSE", "Tier 1 (Vital Engine)", "Air Intake & Boost", "kg/h", "10 - 450 kg/h", "Sinyal langsung dari sensor massa udara Hot-Film Air Mass Meter (HFM). Sensor kotor menyebabkan tarikan berat dan boros BBM."),
        TelemetryParameter(41, "STAT_ANSAUGLUFTTEMPERATUR_WERT", "Suhu Udara Masuk Intake (Intake Air Temp - IAT)", "DME (Universal)", "MEVD172.PRG", "STATUS_ANSAUGLUFTTEMPERATUR", "Tier 1 (Vital Engine)", "Air Intake & Boost", "°C", "20 - 65 °C", "Suhu udara di dalam intake manifold. Suhu intake yang terlalu tinggi (> 60°C) menyebabkan DME memundurkan timing pengapian dan mengurangi tenaga."),
        TelemetryParameter(42, "STAT_SAUGROHRDRUCK_WERT", "Tekanan Intake Manifold (Manifold Absolute Pressure - MAP)", "DME (Universal)", "MEVD172.PRG", "STATUS_SAUGROHR", "Tier 1 (Vital Engine)", "Air Intake & Boost", "hPa", "300 - 1050 hPa", "Tekanan absolut di dalam intake manifold (1 hPa = 1 mbar). Pada Valvetronic aktif idle, tekanan berada di kisaran 950 hPa karena katup mengontrol udara, bukan throttle."),
        TelemetryParameter(43, "STAT_SAUGROHRDRUCK_SPANNUNG_WERT", "Tegangan Sensor Tekanan Manifold (MAP Sensor Voltage)", "DME (Universal)", "MEVD172.PRG", "STATUS_SAUGROHR", "Tier 1 (Vital Engine)", "Air Intake & Boost", "V", "0.5 - 4.8 V", "Tegangan keluaran analog sensor MAP. Berguna untuk mendeteksi sensor rusak atau kabel sensor korslet."),
        TelemetryParameter(44, "STAT_UMGEBUNGSDRUCK_WERT", "Tekanan Barometrik Udara Luar (Ambient Barometric Pressure)", "DME (Universal)", "MSD80.PRG", "STATUS_MESSWERTE", "Tier 1 (Vital Engine)", "Air Intake & Boost", "hPa", "950 - 1030 hPa", "Tekanan udara atmosfer lingkungan sekitar kendaraan. Digunakan DME sebagai referensi perhitungan rasio boost turbo dan ketinggian jalan."),
        TelemetryParameter(45, "STAT_LADEDRUCK_WERT", "Tekanan Boost Terukur Sensor (Measured Boost)", "DME (N54/N55/DDE)", "MEVD172.PRG", "STATUS_LADEDRUCK", "Tier 1 (Vital Engine)", "Air Intake & Boost", "hPa", "950 - 2500 hPa", "Tekanan boost yang dibaca oleh sensor TMAP di charge pipe. Membandingkan nilai ini dengan target adalah cara utama mendeteksi kebocoran boost (boost leak)."),
        TelemetryParameter(46, "STAT_LADEDRUCK_SOLL_WERT", "Target Tekanan Boost Turbo (Boost Pressure Target)", "DME (N54/N55/DDE)", "DDE7.PRG", "STATUS_LADEDRUCK", "Tier 1 (Vital Engine)", "Air Intake & Boost", "hPa", "950 - 2500 hPa", "Target boost yang diminta peta tuning DME. Deviasi signifikan memicu kode 30FF (low boost) atau 30FE (overboost)."),
        TelemetryParameter(47, "STAT_LADEDRUCKSTELLER_ANSTEUERUNG_WERT", "Duty Cycle Solenoid Wastegate / VNT (Boost Actuator PWM)", "DME (N54/N55/DDE)", "DDE7.PRG", "STATUS_LADEDRUCK", "Tier 1 (Vital Engine)", "Air Intake & Boost", "%", "0 - 100 %", "Sinyal kendali elektrik solenoid vakum wastegate (N54) atau aktuator elektrik VNT (Diesel/N55). Wastegate rattle pada N54 dapat dianalisis dari respon nilai ini."),
        TelemetryParameter(48, "STAT_WDKBA_WERT", "Sudut Bukaan Throttle Aktual (Throttle Valve Angle)", "DME (Universal)", "MEV9N46L.PRG", "STATUS_DKHFM", "Tier 1 (Vital Engine)", "Air Intake & Boost", "°", "0.5 - 90.0 °", "Sudut bukaan fisik keping throttle body. Pada kondisi idle normal berkisar antara 1° - 3°."),
        TelemetryParameter(49, "STAT_WDKS_WERT", "Target Sudut Throttle (Throttle Angle Target)", "DME (Universal)", "MEV9N46L.PRG", "STATUS_DKHFM", "Tier 1 (Vital Engine)", "Air Intake & Boost", "°", "0.5 - 90.0 °", "Sudut bukaan throttle yang diminta modul drive-by-wire. Perbedaan antara aktual dan target menandakan throttle kotor atau motor servo macet."),
        TelemetryParameter(50, "STAT_UDKP1_WERT", "Tegangan Potensiometer Throttle Pot 1 (TPS 1 Voltage)", "DME (Universal)", "MEV9N46L.PRG", "STATUS_ADC", "Tier 1 (Vital Engine)", "Air Intake & Boost", "V", "0.3 - 4.7 V", "Tegangan sensor TPS jalur 1. Nilai naik seiring bertambahnya bukaan katup gas."),
        TelemetryParameter(51, "STAT_UDKP2_WERT", "Tegangan Potensiometer Throttle Pot 2 (TPS 2 Voltage)", "DME (Universal)", "MEV9N46L.PRG", "STATUS_ADC", "Tier 1 (Vital Engine)", "Air Intake & Boost", "V", "0.3 - 4.7 V", "Tegangan sensor TPS jalur 2 (jalur redundan kebalikan). Menjamin keselamatan throttle elektronik (E-Gas) agar tidak nyangkut."),
        TelemetryParameter(52, "STAT_PWG1_WERT", "Persentase Sudut Pedal Gas Sensor 1 (Pedal Angle 1)", "DME (Universal)", "MSD80.PRG", "STATUS_PWG_POTI_SPANNUNG", "Tier 1 (Vital Engine)", "Air Intake & Boost", "%", "0 - 100 %", "Sudut injakan pedal akselerator pengemudi dari sensor 1. Menguji apakah pedal gas merespons dengan halus tanpa dead-zone."),
        TelemetryParameter(53, "STAT_PWG2_WERT", "Persentase Sudut Pedal Gas Sensor 2 (Pedal Angle 2)", "DME (Universal)", "MSD80.PRG", "STATUS_PWG_POTI_SPANNUNG", "Tier 1 (Vital Engine)", "Air Intake & Boost", "%", "0 - 100 %", "Sudut injakan pedal akselerator dari sensor saluran 2 untuk pengecekan plausibilitas sinyal gas."),
        TelemetryParameter(54, "STAT_PWG_POTI_SPANNUNG_1_WERT", "Tegangan Potensiometer Pedal Gas (Pedal Pot 1 Voltage)", "DME (Universal)", "MEV9N46L.PRG", "STATUS_PWG_POTI_SPANNUNG", "Tier 1 (Vital Engine)", "Air Intake & Boost", "V", "0.7 - 4.5 V", "Tegangan analog langsung dari sensor pedal gas. Mendeteksi kabel terjepit, soket longgar, atau keausan resistansi sensor pedal."),
        TelemetryParameter(55, "STAT_RAILDRUCK_IST_WERT", "Tekanan Rail Terukur Aktual (Measured Rail Pressure)", "DME/DDE (Direct Inj)", "DDE7.PRG", "STATUS_RAILDRUCK", "Tier 1 (Vital Engine)", "Fuel Injection System", "bar", "45 - 200 bar", "Tekanan bahan bakar rel tekanan tinggi aktual yang dibaca sensor rail. Acuan utama saat troubleshooting starter panjang (long crank) atau misfire beban penuh."),
        TelemetryParameter(56, "STAT_RAILDRUCK_SOLL_WERT", "Target Tekanan High Pressure Rail (Target Rail Pressure)", "DME/DDE (Direct Inj)", "DDE7.PRG", "STATUS_RAILDRUCK", "Tier 1 (Vital Engine)", "Fuel Injection System", "bar", "45 - 200 bar", "Target tekanan bahan bakar yang diperintahkan ECU. Nilai aktual harus mampu mengikuti target dalam toleransi 5 bar."),
        TelemetryParameter(57, "STAT_RAILDRUCKREGELVENTIL_ANSTEUERUNG_WERT", "Duty Cycle Katup Pengatur Tekanan Rail (Rail Valve PWM)", "DME/DDE (Direct Inj)", "DDE7.PRG", "STATUS_RAILDRUCK", "Tier 1 (Vital Engine)", "Fuel Injection System", "%", "15 - 85 %", "Sinyal PWM pengatur solenoid katup pengatur tekanan rel bahan bakar (Pressure Control Valve - PCV)."),
        TelemetryParameter(58, "STAT_STATUS_RAILDRUCKREGLER_WERT", "Status Mode Kontrol Tekanan Rail (Rail Regulator Mode)", "DME/DDE (Direct Inj)", "DDE7.PRG", "STATUS_RAILDRUCK", "Tier 1 (Vital Engine)", "Fuel Injection System", "-", "1 - 4", "Mode kerja pengaturan rel bahan bakar: pengatur volume kuantitas (Quantity Control Valve), pengatur tekanan (PCV), atau kombinasi keduanya."),
        TelemetryParameter(59, "STAT_VOLUMENSTROM_RAILDRUCKREGELUNG_SOLL_WERT", "Target Aliran Volume Pompa HPFP (Target Fuel Volume Flow)", "DME/DDE (Direct Inj)", "DDE7.PRG", "STATUS_RAILDRUCK", "Tier 1 (Vital Engine)", "Fuel Injection System", "l/h", "5 - 150 l/h", "Debit volume aliran bahan bakar yang diminta masuk ke silinder pompa tekanan tinggi."),
        TelemetryParameter(60, "STAT_ANSTEUERDAUER_HAUPTEINSPRITZUNG1_GESCHAETZT_WERT", "Durasi Injeksi Utama 1 (Main Fuel Injection 1 Duration)", "DDE (Diesel M57/N47)", "DDE7.PRG", "STATUS_EINSPRITZUNG", "Tier 1 (Vital Engine)", "Fuel Injection System", "ms", "0.2 - 2.8 ms", "Waktu buka jarum injektor rel bersama (Common Rail Injector) untuk pulsa semprotan utama per langkah."),
        TelemetryParameter(61, "STAT_AUSGEGEBENE_EINSPRITZZEIT_ZYLINDER_1_WERT", "Durasi Injeksi Silinder 1 (Injection Duration Cyl 1)", "DME (Universal)", "MSS60.PRG", "STATUS_MESSWERTE", "Tier 1 (Vital Engine)", "Fuel Injection System", "ms", "1.2 - 18.0 ms", "Lama waktu semprotan bahan bakar injektor silinder 1."),
        TelemetryParameter(62, "STAT_AUSGEGEBENE_EINSPRITZZEIT_ZYLINDER_2_WERT", "Durasi Injeksi Silinder 2 (Injection Duration Cyl 2)", "DME (Universal)", "MSS60.PRG", "STATUS_MESSWERTE", "Tier 1 (Vital Engine)", "Fuel Injection System", "ms", "1.2 - 18.0 ms", "Lama waktu semprotan bahan bakar injektor silinder 2."),
        TelemetryParameter(63, "STAT_AUSGEGEBENE_EINSPRITZZEIT_ZYLINDER_3_WERT", "Durasi Injeksi Silinder 3 (Injection Duration Cyl 3)", "DME (Universal)", "MSS60.PRG", "STATUS_MESSWERTE", "Tier 1 (Vital Engine)", "Fuel Injection System", "ms", "1.2 - 18.0 ms", "Lama waktu semprotan bahan bakar injektor silinder 3."),
        TelemetryParameter(64, "STAT_AUSGEGEBENE_EINSPRITZZEIT_ZYLINDER_4_WERT", "Durasi Injeksi Silinder 4 (Injection Duration Cyl 4)", "DME (Universal)", "MSS60.PRG", "STATUS_MESSWERTE", "Tier 1 (Vital Engine)", "Fuel Injection System", "ms", "1.2 - 18.0 ms", "Lama waktu semprotan bahan bakar injektor silinder 4."),
        TelemetryParameter(65, "STAT_AUSGEGEBENE_EINSPRITZZEIT_ZYLINDER_5_WERT", "Durasi Injeksi Silinder 5 (Injection Duration Cyl 5)", "DME (Universal)", "MSS60.PRG", "STATUS_MESSWERTE", "Tier 1 (Vital Engine)", "Fuel Injection System", "ms", "1.2 - 18.0 ms", "Lama waktu semprotan bahan bakar injektor silinder 5."),
        TelemetryParameter(66, "STAT_AUSGEGEBENE_EINSPRITZZEIT_ZYLINDER_6_WERT", "Durasi Injeksi Silinder 6 (Injection Duration Cyl 6)", "DME (Universal)", "MSS60.PRG", "STATUS_MESSWERTE", "Tier 1 (Vital Engine)", "Fuel Injection System", "ms", "1.2 - 18.0 ms", "Lama waktu semprotan bahan bakar injektor silinder 6."),
        TelemetryParameter(67, "STAT_DREHZAHL_EKP_WERT", "Kecepatan Pompa Bensin Tangki (LPFP Speed)", "DME / EKP Module", "MSS60.PRG", "STATUS_EKP", "Tier 1 (Vital Engine)", "Fuel Injection System", "1/min", "1500 - 5500 RPM", "Kecepatan putaran pompa bensin elektrik tekanan rendah (Low Pressure Fuel Pump - LPFP) di dalam tangki bahan bakar."),
        TelemetryParameter(68, "STAT_KRAFTSTOFFPUMPE_PWM_WERT", "Kebutuhan Arus Listrik Pompa Bensin (Fuel Pump Current Draw)", "DME / EKP Module", "MSD80.PRG", "STATUS_KRAFTSTOFFPUMPE", "Tier 1 (Vital Engine)", "Fuel Injection System", "A", "4.0 - 18.0 A", "Arus listrik penggerak modul pompa bensin tangki EKP. Arus tinggi menandakan filter bensin buntu atau dinamo pompa mulai macet."),
        TelemetryParameter(69, "STAT_MODELL_KRAFTSTOFFTEMPERATUR_WERT", "Estimasi Suhu Bahan Bakar (Estimated Fuel Temp)", "DME (Universal)", "MSS60.PRG", "STATUS_MESSWERTE", "Tier 1 (Vital Engine)", "Fuel Injection System", "°C", "20 - 70 °C", "Suhu bahan bakar yang dihitung dari sirkulasi injeksi. Kritis untuk koreksi densitas bahan bakar dan mencegah penguapan uap bensin (vapor lock)."),
        TelemetryParameter(70, "STAT_MONITOR_TEV_WERT", "Duty Cycle Katup Purge Kanister (Purge Valve TEV Duty)", "DME (Universal)", "MSD80.PRG", "STATUS_SYSTEMCHECK_TEV_FUNC", "Tier 1 (Vital Engine)", "Fuel Injection System", "%", "0 - 100 %", "Sinyal bukaan katup ventilasi uap tangki bensin (Tank Evaporation Valve - TEV). Katup macet terbuka menyebabkan campuran bensin terlalu kaya (rich) saat idle."),
        TelemetryParameter(71, "STAT_SYSTEMCHECK_TEV_FUNC_WERT", "Diagnostik Aliran Katup Purge TEV (TEV Flow Diagnostic Value)", "DME (Universal)", "MEV9N46L.PRG", "STATUS_SYSTEMCHECK_TEV_FUNC", "Tier 1 (Vital Engine)", "Fuel Injection System", "-", "0 - 255", "Nilai integritas aliran uap tangki bensin EVAP."),
        TelemetryParameter(72, "STAT_DMTL_DIAGNOSE_WERT", "Nilai Arus Pompa Diagnosa Tangki DMTL (DMTL Pump Current)", "DME (Universal)", "MSD80.PRG", "STATUS_SYSTEMCHECK_DMTL", "Tier 1 (Vital Engine)", "Fuel Injection System", "mA", "15 - 45 mA", "Arus pompa diagnostik kebocoran tangki bensin DMTL."),
        TelemetryParameter(73, "STAT_DREHMOMENTABFALL_BEIM_GANGWECHSEL_WERT", "Reduksi Torsi Saat Perpindahan Gigi (Shift Torque Cut)", "DME (Universal)", "MSD80.PRG", "STATUS_MESSWERTE", "Tier 1 (Vital Engine)", "Powertrain Torques", "Nm", "0 - 450 Nm", "Pemotongan torsi mesin sesaat yang diperintahkan transmisi otomatis saat oper gigi untuk melindungi kopling transmisi dan menghaluskan pergantian gigi."),
        TelemetryParameter(74, "STAT_DREHMOMENTEINGRIFF_CAN_WERT", "Permintaan Intervensi Torsi Eksternal (CAN Torque Request)", "DME (Universal)", "MSD80.PRG", "STATUS_MESSWERTE", "Tier 1 (Vital Engine)", "Powertrain Torques", "Nm", "-200 - 500 Nm", "Permintaan pemotongan torsi dari sistem keselamatan DSC (saat roda selip/traksi hilang) melalui jaringan CAN Bus."),
        TelemetryParameter(75, "STAT_MOTORMOMENT_SOLL_WERT", "Torsi Permintaan Pengemudi (Driver Request Torque)", "DME (Universal)", "MSD80.PRG", "STATUS_MOMENT", "Tier 1 (Vital Engine)", "Powertrain Torques", "Nm", "0 - 550 Nm", "Besar torsi mesin yang diinginkan oleh pengemudi berdasarkan posisi injakan pedal gas."),
        TelemetryParameter(76, "STAT_MOTORISTMOMENT_WERT", "Torsi Aktual Mesin (Engine Actual Indicated Torque)", "DME (Universal)", "GS19D.PRG", "STATUS_ANALOG", "Tier 1 (Vital Engine)", "Powertrain Torques", "Nm", "20 - 550 Nm", "Torsi pembakaran riil yang sedang dihasilkan mesin secara kalkulasi termodinamika internal."),
        TelemetryParameter(77, "STAT_MOTORSOLLMOMENT_WERT", "Target Torsi Mesin DME (Engine Target Torque)", "DME (Universal)", "GS19D.PRG", "STATUS_ANALOG", "Tier 1 (Vital Engine)", "Powertrain Torques", "Nm", "20 - 550 Nm", "Target total torsi yang dikomandoi DME setelah memperhitungkan beban AC, alternator, kemudi, dan transmisi."),
        TelemetryParameter(78, "STAT_LAMBDA_BANK1_WERT", "Nilai Lambda Pre-Cat Bank 1 (Pre-Cat Lambda Bank 1)", "DME (Universal)", "MSD80.PRG", "STATUS_L_SONDE", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "λ", "0.80 - 1.25 λ", "Rasio udara-bahan bakar (Air-Fuel Ratio) sesaat silinder 1-3. Lambda = 1.00 adalah stoikiometri sempurna (14.7:1). < 1.00 = kaya (rich); > 1.00 = miskin (lean)."),
        TelemetryParameter(79, "STAT_LAMBDA_BANK2_WERT", "Nilai Lambda Pre-Cat Bank 2 (Pre-Cat Lambda Bank 2)", "DME (6/8 Cylinders)", "MSD80.PRG", "STATUS_L_SONDE_2", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "λ", "0.80 - 1.25 λ", "Rasio udara-bahan bakar sesaat silinder 4-6 pada mesin 6 silinder (N52/N54/N53/S65). Perbedaan antara Bank 1 dan Bank 2 menunjukkan masalah spesifik bank seperti injektor bocor atau vacuum leak."),
        TelemetryParameter(80, "STAT_LAMBDA_BANK1_SOLL_WERT", "Target Nilai Lambda Bank 1 (Target Lambda Bank 1)", "DME (Universal)", "MSD80.PRG", "STATUS_L_SONDE", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "λ", "0.85 - 1.05 λ", "Target rasio campuran bahan bakar yang diinginkan DME untuk Bank 1 pada kondisi beban saat ini."),
        TelemetryParameter(81, "STAT_LAMBDA_BANK2_SOLL_WERT", "Target Nilai Lambda Bank 2 (Target Lambda Bank 2)", "DME (6/8 Cylinders)", "MSD80.PRG", "STATUS_L_SONDE_2", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "λ", "0.85 - 1.05 λ", "Target rasio campuran bahan bakar yang diinginkan DME untuk Bank 2."),
        TelemetryParameter(82, "STAT_LAMBDAREGELUNG_ZUSTAND_BANK1_WERT", "Status Closed-Loop Lambda Bank 1 (Closed-Loop State B1)", "DME (Universal)", "MSD80.PRG", "STATUS_L_SONDE", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "-", "Open / Closed", "Status sistem umpan balik kontrol campuran bahan bakar: Open Loop (saat start dingin/WOT) atau Closed Loop (aktif mengoreksi emisi)."),
        TelemetryParameter(83, "STAT_LAMBDAREGELUNG_ZUSTAND_BANK2_WERT", "Status Closed-Loop Lambda Bank 2 (Closed-Loop State B2)", "DME (6/8 Cylinders)", "MSD80.PRG", "STATUS_L_SONDE_2", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "-", "Open / Closed", "Status sistem umpan balik kontrol campuran bahan bakar untuk Bank 2."),
        TelemetryParameter(84, "STAT_LAMBDA_INTEGRATOR_GRUPPE1_WERT", "Short Term Fuel Trim Bank 1 (STFT Integrator Bank 1)", "DME (Universal)", "MSD80.PRG", "STATUS_GEMISCH", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "%", "-15.0 - +15.0 %", "Koreksi bahan bakar jangka pendek (Short-Term Fuel Trim - STFT) silinder 1-3. Rentang normal: ±5%. Angka positif tinggi (+10% ke atas) menandakan ECU menambah bensin akibat kebocoran vakum."),
        TelemetryParameter(85, "STAT_LAMBDA_INTEGRATOR_GRUPPE2_WERT", "Short Term Fuel Trim Bank 2 (STFT Integrator Bank 2)", "DME (6/8 Cylinders)", "MSD80.PRG", "STATUS_GEMISCH", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "%", "-15.0 - +15.0 %", "Koreksi bahan bakar jangka pendek silinder 4-6. Bekerja real-time mengimbangi perubahan instan campuran gas buang."),
        TelemetryParameter(86, "STAT_LAMBDASONDE_KERAMIKTEMPERATUR_VORKAT1_WERT", "Suhu Keramik Sensor O2 Pre-Cat Bank 1 (O2 Sensor Ceramic Temp B1)", "DME (Universal)", "MSD80.PRG", "STATUS_L_SONDE", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "°C", "650 - 850 °C", "Suhu elemen keramik sensor oksigen sebelum katalis. Sensor O2 harus berada di atas 600°C agar sinyal kimiawi ion zirkonia terbaca akurat."),
        TelemetryParameter(87, "STAT_LAMBDASONDE_KERAMIKTEMPERATUR_VORKAT2_WERT", "Suhu Keramik Sensor O2 Pre-Cat Bank 2 (O2 Sensor Ceramic Temp B2)", "DME (6/8 Cylinders)", "MSD80.PRG", "STATUS_L_SONDE_2", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "°C", "650 - 850 °C", "Suhu elemen keramik sensor oksigen sebelum katalis Bank 2."),
        TelemetryParameter(88, "STAT_LAMBDASONDE_WIDERSTAND_VORKAT1_WERT", "Resistansi Dalam Sensor O2 Pre-Cat Bank 1 (O2 Internal Resistance B1)", "DME (Universal)", "MSD80.PRG", "STATUS_L_SONDE", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "Ω", "60 - 250 Ω", "Hambatan internal sensor O2. Hambatan yang melonjak tinggi (> 400 Ω) menandakan elemen pemanas sensor O2 putus atau sensor telah aus (penuaan sensor)."),
        TelemetryParameter(89, "STAT_LAMBDASONDE_WIDERSTAND_VORKAT2_WERT", "Resistansi Dalam Sensor O2 Pre-Cat Bank 2 (O2 Internal Resistance B2)", "DME (6/8 Cylinders)", "MSD80.PRG", "STATUS_L_SONDE_2", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "Ω", "60 - 250 Ω", "Hambatan internal sensor O2 Pre-Cat Bank 2."),
        TelemetryParameter(90, "STAT_LAMBDASONDE_WIDERSTAND_NACHKAT1_UNTERES_BYTE_WERT", "Resistansi Sensor O2 Post-Cat Bank 1 (Post-Cat O2 Resistance B1)", "DME (Universal)", "MSD80.PRG", "STATUS_L_SONDE_H", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "Ω", "80 - 300 Ω", "Hambatan internal sensor oksigen diagnostik setelah catalytic converter Bank 1."),
        TelemetryParameter(91, "STAT_LAMBDASONDE_WIDERSTAND_NACHKAT2_WERT", "Resistansi Sensor O2 Post-Cat Bank 2 (Post-Cat O2 Resistance B2)", "DME (6/8 Cylinders)", "MSD80.PRG", "STATUS_L_SONDE_2_H", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "Ω", "80 - 300 Ω", "Hambatan internal sensor oksigen diagnostik setelah catalytic converter Bank 2."),
        TelemetryParameter(92, "STAT_LAMBDAVERSCHIEBUNG_RUECKFUEHRREGLER1_WERT", "Pergeseran Koreksi Pasca-Katalis Bank 1 (Post-Cat Lambda Shift B1)", "DME (Universal)", "MSD80.PRG", "STATUS_L_SONDE", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "-", "-0.05 - +0.05", "Koreksi halus rasio lambda oleh sensor pasca-katalis untuk mengoptimalkan penyimpanan oksigen pada converter katalitik."),
        TelemetryParameter(93, "STAT_LAMBDAVERSCHIEBUNG_RUECKFUEHRREGLER2_WERT", "Pergeseran Koreksi Pasca-Katalis Bank 2 (Post-Cat Lambda Shift B2)", "DME (6/8 Cylinders)", "MSD80.PRG", "STATUS_L_SONDE_2", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "-", "-0.05 - +0.05", "Koreksi halus rasio lambda pasca-katalis untuk Bank 2."),
        TelemetryParameter(94, "STAT_ABGASTEMPERATUR_NACH_KAT_BANK_1_WERT", "Suhu Gas Buang Pasca-Katalis Bank 1 (Post-Cat EGT Bank 1)", "DME (Universal)", "MSS60.PRG", "STATUS_MESSWERTE", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "°C", "350 - 750 °C", "Suhu gas buang setelah katalis Bank 1. Kenaikan suhu ekstrem (> 850°C) menandakan misfire parah di mana bahan bakar mentah terbakar di dalam katalis."),
        TelemetryParameter(95, "STAT_ABGASTEMPERATUR_NACH_KAT_BANK_2_WERT", "Suhu Gas Buang Pasca-Katalis Bank 2 (Post-Cat EGT Bank 2)", "DME (6/8 Cylinders)", "MSS60.PRG", "STATUS_MESSWERTE", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "°C", "350 - 750 °C", "Suhu gas buang setelah katalis Bank 2."),
        TelemetryParameter(96, "STAT_SYSTEMCHECK_KAT_WERT", "Nilai Efisiensi Katalis Bank 1/2 (Catalyst Conversion Efficiency)", "DME (Universal)", "MEV9N46L.PRG", "STATUS_SYSTEMCHECK_KAT", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "-", "0 - 255", "Nilai diagnostik efisiensi pembersihan emisi katalitik converter."),
        TelemetryParameter(97, "STAT_READINESS_KAT_WERT", "Kode Byte Kesiapan Emisi OBD (OBD Readiness Monitors Byte)", "DME (Universal)", "MSD80.PRG", "STATUS_READINESS", "Tier 1 (Vital Engine)", "Fuel Trims & Lambda", "-", "Byte Flag", "Status byte kesiapan seluruh monitor emisi OBD-II (Misfire, Fuel, Catalyst, Evaporative, O2 Sensor)."),
        TelemetryParameter(98, "STAT_POSITION_NOCKENWELLE_EINLASS_WERT", "Sudut Noken As Intake VANOS Aktual (Intake VANOS Angle Actual)", "DME (Universal VANOS)", "MSD80.PRG", "STATUS_VANOS", "Tier 1 (Vital Engine)", "Camshaft Timing & VVT", "°KW", "80 - 130 °KW", "Sudut rotasi fisik aktual poros noken as masuk (Intake Camshaft) real-time. Membandingkan dengan target adalah cara pasti mendeteksi VANOS aus."),
        TelemetryParameter(99, "STAT_POSITION_NOCKENWELLE_EINLASS_SOLL_WERT", "Target Sudut Noken As Intake VANOS (Intake VANOS Angle Target)", "DME (Universal VANOS)", "MSD80.PRG", "STATUS_VANOS", "Tier 1 (Vital Engine)", "Camshaft Timing & VVT", "°KW", "80 - 130 °KW", "Target sudut noken as masuk yang diminta peta komputer DME."),
        TelemetryParameter(100, "STAT_POSITION_NOCKENWELLE_AUSLASS_WERT", "Sudut Noken As Exhaust VANOS Aktual (Exhaust VANOS Angle Actual)", "DME (Universal VANOS)", "MSD80.PRG", "STATUS_VANOS", "Tier 1 (Vital Engine)", "Camshaft Timing & VVT", "°KW", "-120 - -80 °KW", "Sudut rotasi fisik aktual poros noken as buang (Exhaust Camshaft) real-time.")
    )


    /**
     * Ids 101 to 200. These named arguments bind to Part2Shape's function, not to the model
     * constructor, because with(Part2Shape) makes that object's members win over the imported
     * class name during call resolution. Here symbol carries the STAT_ key, describe the label,
     * variant the control unit, program the program file, sgbd the STATUS_ job, section the
     * category and expected the range text. Ids 101 to 160 carry the Tier 1 string and 161 to 200
     * the Tier 2 string. The list type is inferred from the shape's return type, so it is still
     * List<TelemetryParameter>.
     */
    internal val part2 = with(Part2Shape) { listOf(
        TelemetryParameter(
            id = 101, symbol = "STAT_POSITION_NOCKENWELLE_AUSLASS_SOLL_WERT",
            describe = "Target Sudut Noken As Exhaust VANOS (Exhaust VANOS Angle Target)",
            variant = "DME (Universal VANOS)", program = "MSD80.PRG", sgbd = "STATUS_VANOS",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "°KW", expected = "-120 - -80 °KW",
            description = "Target sudut noken as buang yang diminta peta komputer DME."
        ),
        TelemetryParameter(
            id = 102, symbol = "STAT_VANOS_EINLASS_PWM_WERT",
            describe = "Duty Cycle Solenoid VANOS Intake (Intake VANOS PWM)",
            variant = "DME (Universal)", program = "MSD80.PRG", sgbd = "STATUS_VANOS",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "%", expected = "5 - 95 %",
            description = "Sinyal modulasi lebar pulsa (PWM) ke solenoid katup variabel noken as masuk (Intake). Solenoid kotor/berlumpur sering macet dan memicu kode 2A82."
        ),
        TelemetryParameter(
            id = 103, symbol = "STAT_VANOS_AUSLASS_PWM_WERT",
            describe = "Duty Cycle Solenoid VANOS Exhaust (Exhaust VANOS PWM)",
            variant = "DME (Universal)", program = "MSD80.PRG", sgbd = "STATUS_VANOS",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "%", expected = "5 - 95 %",
            description = "Sinyal PWM ke solenoid katup variabel noken as buang (Exhaust). Mengontrol pembuangan gas sisa pembakaran; terkait kode 2A87."
        ),
        TelemetryParameter(
            id = 104, symbol = "STAT_CAM_SP_IVVT_IN_WERT",
            describe = "Sudut Maju Noken As Masuk (Intake Camshaft Spread Target)",
            variant = "DME (Universal)", program = "MSV70.PRG", sgbd = "STATUS_VANOS",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "°KW", expected = "80 - 125 °KW",
            description = "Target sudut rotasi noken as masuk dalam derajat engkol (°KW) yang diperintahkan sistem VANOS."
        ),
        TelemetryParameter(
            id = 105, symbol = "STAT_CAM_SP_IVVT_EX_WERT",
            describe = "Sudut Maju Noken As Buang (Exhaust Camshaft Spread Target)",
            variant = "DME (Universal)", program = "MSV70.PRG", sgbd = "STATUS_VANOS",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "°KW", expected = "-115 - -85 °KW",
            description = "Target sudut rotasi noken as buang dalam derajat engkol (°KW)."
        ),
        TelemetryParameter(
            id = 106, symbol = "STAT_VVT_ISTWINKEL_WERT",
            describe = "Sudut Poros Eksentrik VVT Aktual (Valvetronic Eccentric Shaft Actual)",
            variant = "DME (Universal VVT)", program = "MSV70.PRG", sgbd = "STATUS_VVT",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "°", expected = "20 - 175 °",
            description = "Sudut rotasi fisik poros eksentrik Valvetronic aktual. Menentukan seberapa dalam katup masuk terbuka tanpa bergantung pada throttle plate."
        ),
        TelemetryParameter(
            id = 107, symbol = "STAT_VVT_SOLLWINKEL_WERT",
            describe = "Target Sudut Poros Eksentrik VVT (Valvetronic Target Angle)",
            variant = "DME (Universal VVT)", program = "MSV70.PRG", sgbd = "STATUS_VVT",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "°", expected = "20 - 175 °",
            description = "Sudut target poros eksentrik yang diperintahkan pedal pengemudi. Ketertinggalan aktual terhadap target menandakan motor servo Valvetronic lemah atau sensor eksentrik berminyak."
        ),
        TelemetryParameter(
            id = 108, symbol = "STAT_VVT_EXCENTER_WERT",
            describe = "Sudut Terukur Sensor Eksentrik (Eccentric Shaft Sensor Angle)",
            variant = "DME (Universal VVT)", program = "MSD80.PRG", sgbd = "STATUS_VVT",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "°", expected = "20 - 175 °",
            description = "Sudut terukur dari sensor posisi poros eksentrik magnetik. Oli yang bocor ke soket sensor sering merusak sinyal ini."
        ),
        TelemetryParameter(
            id = 109, symbol = "STAT_VVT_EXCENTER_SOLL_WERT",
            describe = "Target Eksentrik Valvetronic (Eccentric Shaft Target)",
            variant = "DME (Universal VVT)", program = "MSD80.PRG", sgbd = "STATUS_VVT",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "°", expected = "20 - 175 °",
            description = "Nilai kalkulasi komando sudut noken as eksentrik."
        ),
        TelemetryParameter(
            id = 110, symbol = "STAT_VVT_MOTORSTROM_WERT",
            describe = "Arus Motor Servo Valvetronic (Valvetronic Motor Current)",
            variant = "DME (Universal VVT)", program = "MSV70.PRG", sgbd = "STATUS_VVT",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "A", expected = "0.5 - 28.0 A",
            description = "Arus listrik yang dikonsumsi motor servo Valvetronic. Lonjakan arus di atas 30 Ampere menandakan keausan ulir cacing poros eksentrik (binding/jamming)."
        ),
        TelemetryParameter(
            id = 111, symbol = "STAT_VVT_MOTORTEMPERATUR_WERT",
            describe = "Suhu Motor Servo Valvetronic (Valvetronic Motor Temp)",
            variant = "DME (Universal VVT)", program = "MSV70.PRG", sgbd = "STATUS_VVT",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "°C", expected = "40 - 120 °C",
            description = "Estimasi suhu kumparan motor servo Valvetronic untuk mencegah dinamo penggerak terbakar saat kemacetan parah."
        ),
        TelemetryParameter(
            id = 112, symbol = "STAT_VVT_ENDSTUFENTEMPERATUR_WERT",
            describe = "Suhu Driver H-Bridge Valvetronic (VVT Driver Stage Temp)",
            variant = "DME (Universal VVT)", program = "MSV70.PRG", sgbd = "STATUS_VVT",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "°C", expected = "35 - 95 °C",
            description = "Suhu sirkuit transistor daya penggerak motor Valvetronic di dalam modul DME."
        ),
        TelemetryParameter(
            id = 113, symbol = "STAT_VVT_SENSORDIFFERENZ_WERT",
            describe = "Deviasi Redundansi Sensor Eksentrik (VVT Sensor Deviation)",
            variant = "DME (Universal VVT)", program = "MSV70.PRG", sgbd = "STATUS_VVT",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "°", expected = "-2.0 - +2.0 °",
            description = "Selisih antara sinyal elemen sensor primer dan sekunder poros eksentrik. Jika deviasi > 3°, sistem akan langsung masuk limp mode darurat."
        ),
        TelemetryParameter(
            id = 114, symbol = "STAT_VVT_SPANNUNGSVERSORGUNG_WERT",
            describe = "Tegangan Suplai Valvetronic (Valvetronic Supply Voltage)",
            variant = "DME (Universal VVT)", program = "MSV70.PRG", sgbd = "STATUS_VVT",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "V", expected = "11.5 - 14.5 V",
            description = "Tegangan suplai daya rel utama motor Valvetronic dari relay khusus di kotak fuse."
        ),
        TelemetryParameter(
            id = 115, symbol = "STAT_EVHUBI_WERT",
            describe = "Bukaan Angkatan Katup Masuk Aktual (Intake Valve Lift Actual)",
            variant = "DME (N46 MEV9)", program = "MEV9N46L.PRG", sgbd = "STATUS_MINHUB",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "mm", expected = "0.20 - 9.80 mm",
            description = "Tinggi angkatan fisik katup masuk mesin N46 (mm). Idle normal membuka sangat tipis (0.3 - 0.8 mm); beban penuh membuka hingga 9.8 mm."
        ),
        TelemetryParameter(
            id = 116, symbol = "STAT_EVHUBS_WERT",
            describe = "Target Angkatan Katup Masuk (Intake Valve Lift Target)",
            variant = "DME (N46 MEV9)", program = "MEV9N46L.PRG", sgbd = "STATUS_MINHUB",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "mm", expected = "0.20 - 9.80 mm",
            description = "Target bukaan angkat katup masuk yang diminta DME N46."
        ),
        TelemetryParameter(
            id = 117, symbol = "STAT_MINHUB_WERT",
            describe = "Kalibrasi Minimum Valve Lift (Calibrated Minimum Lift)",
            variant = "DME (N46 MEV9)", program = "MEV9N46L.PRG", sgbd = "STATUS_MINHUB",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "mm", expected = "0.25 - 0.45 mm",
            description = "Nilai batas angkatan minimum katup terkalibrasi saat idle untuk menjaga stabilitas putaran mesin tanpa getaran berlebih."
        ),
        TelemetryParameter(
            id = 118, symbol = "STAT_DISA1_PWM_WERT",
            describe = "Duty Cycle Katup Intake DISA 1 (DISA 1 Flap PWM)",
            variant = "DME (N52 / N46)", program = "MSV70.PRG", sgbd = "STATUS_DISA_ANSCHLAG",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "%", expected = "0 - 100 %",
            description = "Sinyal kendali katup panjang saluran intake variabel (DISA 1 - Large Flap). Katup patah atau kendor sering berderik dan berisiko tersedot ke ruang bakar."
        ),
        TelemetryParameter(
            id = 119, symbol = "STAT_DISA2_PWM_WERT",
            describe = "Duty Cycle Katup Intake DISA 2 (DISA 2 Flap PWM)",
            variant = "DME (N52 3-Stage)", program = "MSV70.PRG", sgbd = "STATUS_DISA_ANSCHLAG",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "%", expected = "0 - 100 %",
            description = "Sinyal kendali katup DISA 2 (Small Flap pada intake 3-stage N52B30 330i). Mengoptimalkan torsi putaran bawah dan menengah."
        ),
        TelemetryParameter(
            id = 120, symbol = "STAT_DISAKLAPPEN_POSITION_WERT",
            describe = "Status Posisi Flap DISA (DISA Flap Physical Position)",
            variant = "DME (N52 / N46)", program = "MSV70.PRG", sgbd = "STATUS_DISA_ANSCHLAG",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "-", expected = "Closed / Open",
            description = "Umpan balik posisi fisik flap saluran udara DISA (Terbuka / Tertutup)."
        ),
        TelemetryParameter(
            id = 121, symbol = "STAT_STAT_DISA2_WERT",
            describe = "Status Katup DISA Tahap 2 (DISA Stage 2 State)",
            variant = "DME (Universal)", program = "MSV70.PRG", sgbd = "STATUS_DISA_ANSCHLAG",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "0/1", expected = "0 = Closed, 1 = Open",
            description = "Status operasional buka/tutup katup DISA intake manifold tahap 2."
        ),
        TelemetryParameter(
            id = 122, symbol = "STAT_VVT_ENTLASTUNGSRELAIS_EIN_WERT",
            describe = "Status Relay Utama Daya VVT (VVT Main Relay Contact)",
            variant = "DME (Universal VVT)", program = "MSV70.PRG", sgbd = "STATUS_VVT",
            tier = "Tier 1 (Vital Engine)", section = "Camshaft Timing & VVT", unit = "0/1", expected = "0 = Off, 1 = On",
            description = "Kontak relay penyuplai arus listrik daya tinggi ke modul Valvetronic."
        ),
        TelemetryParameter(
            id = 123, symbol = "STAT_ZUENDWINKEL_ZYL1_WERT",
            describe = "Sudut Pengapian Dasar (Base Ignition Timing Advance)",
            variant = "DME (Universal)", program = "MSD80.PRG", sgbd = "STATUS_ZUENDUNG",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "°KW", expected = "-5 - +45 °KW",
            description = "Sudut loncatan bunga api busi sebelum titik mati atas (° Sebelum TMA). Nilai bervariasi dinamis sesuai beban, putaran mesin, dan oktan bensin."
        ),
        TelemetryParameter(
            id = 124, symbol = "STAT_KLOPFSIGNAL_ZYL1_WERT",
            describe = "Retard Pengapian Akibat Knock Bank 1 (Knock Timing Retard Bank 1)",
            variant = "DME (Universal)", program = "MSD80.PRG", sgbd = "STATUS_KLOPFREGELUNG",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "°KW", expected = "0.0 - 15.0 °KW",
            description = "Berapa derajat pengapian dimundurkan oleh DME pada Bank 1 untuk meredam knocking detonasi."
        ),
        TelemetryParameter(
            id = 125, symbol = "STAT_ZUENDWINKELEINGRIFF_KLOPFREGELUNG_ZYL__1_WERT",
            describe = "Retard Pengapian Silinder 1 (Knock Retard Cyl 1)",
            variant = "DME (Universal)", program = "MSS60.PRG", sgbd = "STATUS_ZUENDWINKEL",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "°KW", expected = "0.0 - 15.0 °KW",
            description = "Derajat pengunduran timing pengapian khusus silinder 1 saat terjadi knocking."
        ),
        TelemetryParameter(
            id = 126, symbol = "STAT_ZUENDWINKELEINGRIFF_KLOPFREGELUNG_ZYL__2_WERT",
            describe = "Retard Pengapian Silinder 2 (Knock Retard Cyl 2)",
            variant = "DME (Universal)", program = "MSS60.PRG", sgbd = "STATUS_ZUENDWINKEL",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "°KW", expected = "0.0 - 15.0 °KW",
            description = "Derajat pengunduran timing pengapian khusus silinder 2."
        ),
        TelemetryParameter(
            id = 127, symbol = "STAT_ZUENDWINKELEINGRIFF_KLOPFREGELUNG_ZYL__3_WERT",
            describe = "Retard Pengapian Silinder 3 (Knock Retard Cyl 3)",
            variant = "DME (Universal)", program = "MSS60.PRG", sgbd = "STATUS_ZUENDWINKEL",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "°KW", expected = "0.0 - 15.0 °KW",
            description = "Derajat pengunduran timing pengapian khusus silinder 3."
        ),
        TelemetryParameter(
            id = 128, symbol = "STAT_ZUENDWINKELEINGRIFF_KLOPFREGELUNG_ZYL__4_WERT",
            describe = "Retard Pengapian Silinder 4 (Knock Retard Cyl 4)",
            variant = "DME (Universal)", program = "MSS60.PRG", sgbd = "STATUS_ZUENDWINKEL",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "°KW", expected = "0.0 - 15.0 °KW",
            description = "Derajat pengunduran timing pengapian khusus silinder 4."
        ),
        TelemetryParameter(
            id = 129, symbol = "STAT_ZUENDWINKELEINGRIFF_KLOPFREGELUNG_ZYL__5_WERT",
            describe = "Retard Pengapian Silinder 5 (Knock Retard Cyl 5)",
            variant = "DME (Universal)", program = "MSS60.PRG", sgbd = "STATUS_ZUENDWINKEL",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "°KW", expected = "0.0 - 15.0 °KW",
            description = "Derajat pengunduran timing pengapian khusus silinder 5."
        ),
        TelemetryParameter(
            id = 130, symbol = "STAT_ZUENDWINKELEINGRIFF_KLOPFREGELUNG_ZYL__6_WERT",
            describe = "Retard Pengapian Silinder 6 (Knock Retard Cyl 6)",
            variant = "DME (Universal)", program = "MSS60.PRG", sgbd = "STATUS_ZUENDWINKEL",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "°KW", expected = "0.0 - 15.0 °KW",
            description = "Derajat pengunduran timing pengapian khusus silinder 6."
        ),
        TelemetryParameter(
            id = 131, symbol = "STAT_KLOPFEN_WERT",
            describe = "Deteksi Ketukan Mesin Global (Engine Knock Detected Flag)",
            variant = "DME (Universal)", program = "MSV70.PRG", sgbd = "STATUS_KLOPF",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "0/1", expected = "0 = No, 1 = Knocking",
            description = "Flag deteksi detonasi/knocking mesin secara real-time. Menandakan pembakaran tidak normal yang berisiko merusak piston."
        ),
        TelemetryParameter(
            id = 132, symbol = "STAT_STATUS_KLOPFEN_WERT",
            describe = "Status Kontrol Knock Aktif (Knock Control Active)",
            variant = "DME (Universal)", program = "MSD80.PRG", sgbd = "STATUS_KLOPF",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "0/1", expected = "0 = Inactive, 1 = Active",
            description = "Menandakan apakah sistem proteksi anti-knocking DME sedang aktif memundurkan derajat pengapian (retard timing)."
        ),
        TelemetryParameter(
            id = 133, symbol = "STAT_KLOPFWERT_ZYL1_SPANNUNG_WERT",
            describe = "Tegangan Integrasi Knock Silinder 1 (Knock Integrated Voltage Cyl 1)",
            variant = "DME (Universal)", program = "MSV70.PRG", sgbd = "STATUS_KLOPF",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "V", expected = "0.2 - 3.8 V",
            description = "Nilai voltase terintegrasi jendela pembakaran silinder 1 untuk kalkulasi ambang batas detonasi."
        ),
        TelemetryParameter(
            id = 134, symbol = "STAT_KLOPFWERT_ZYL2_SPANNUNG_WERT",
            describe = "Tegangan Integrasi Knock Silinder 2 (Knock Integrated Voltage Cyl 2)",
            variant = "DME (Universal)", program = "MSV70.PRG", sgbd = "STATUS_KLOPF",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "V", expected = "0.2 - 3.8 V",
            description = "Nilai voltase terintegrasi jendela pembakaran silinder 2."
        ),
        TelemetryParameter(
            id = 135, symbol = "STAT_KLOPFWERT_ZYL3_SPANNUNG_WERT",
            describe = "Tegangan Integrasi Knock Silinder 3 (Knock Integrated Voltage Cyl 3)",
            variant = "DME (Universal)", program = "MSV70.PRG", sgbd = "STATUS_KLOPF",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "V", expected = "0.2 - 3.8 V",
            description = "Nilai voltase terintegrasi jendela pembakaran silinder 3."
        ),
        TelemetryParameter(
            id = 136, symbol = "STAT_KLOPFWERT_ZYL4_SPANNUNG_WERT",
            describe = "Tegangan Integrasi Knock Silinder 4 (Knock Integrated Voltage Cyl 4)",
            variant = "DME (Universal)", program = "MSV70.PRG", sgbd = "STATUS_KLOPF",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "V", expected = "0.2 - 3.8 V",
            description = "Nilai voltase terintegrasi jendela pembakaran silinder 4."
        ),
        TelemetryParameter(
            id = 137, symbol = "STAT_KLOPFWERT_ZYL5_SPANNUNG_WERT",
            describe = "Tegangan Integrasi Knock Silinder 5 (Knock Integrated Voltage Cyl 5)",
            variant = "DME (Universal)", program = "MSV70.PRG", sgbd = "STATUS_KLOPF",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "V", expected = "0.2 - 3.8 V",
            description = "Nilai voltase terintegrasi jendela pembakaran silinder 5."
        ),
        TelemetryParameter(
            id = 138, symbol = "STAT_KLOPFWERT_ZYL6_SPANNUNG_WERT",
            describe = "Tegangan Integrasi Knock Silinder 6 (Knock Integrated Voltage Cyl 6)",
            variant = "DME (Universal)", program = "MSV70.PRG", sgbd = "STATUS_KLOPF",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "V", expected = "0.2 - 3.8 V",
            description = "Nilai voltase terintegrasi jendela pembakaran silinder 6."
        ),
        TelemetryParameter(
            id = 139, symbol = "STAT_LAUFUNRUHE_ZYL1_WERT",
            describe = "Kelancaran Pembakaran Silinder 1 (Smooth Running / Roughness Cyl 1)",
            variant = "DME (Universal)", program = "MSV70.PRG", sgbd = "STATUS_LAUFUNRUHE",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "1/s²", expected = "-0.8 - +0.8",
            description = "Fluktuasi akselerasi poros engkol pada silinder 1 (Laufunruhe). Nilai normal mendekati 0.0. Lonjakan > 2.0 mengindikasikan misfire awal pada busi, koil, atau injektor silinder 1."
        ),
        TelemetryParameter(
            id = 140, symbol = "STAT_LAUFUNRUHE_ZYL2_WERT",
            describe = "Kelancaran Pembakaran Silinder 2 (Smooth Running / Roughness Cyl 2)",
            variant = "DME (Universal)", program = "MSV70.PRG", sgbd = "STATUS_LAUFUNRUHE",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "1/s²", expected = "-0.8 - +0.8",
            description = "Fluktuasi kelancaran pembakaran silinder 2. Alat utama tuner dan mekanik BMW untuk mendiagnosa silinder pincang tanpa membongkar mesin."
        ),
        TelemetryParameter(
            id = 141, symbol = "STAT_LAUFUNRUHE_ZYL3_WERT",
            describe = "Kelancaran Pembakaran Silinder 3 (Smooth Running / Roughness Cyl 3)",
            variant = "DME (Universal)", program = "MSV70.PRG", sgbd = "STATUS_LAUFUNRUHE",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "1/s²", expected = "-0.8 - +0.8",
            description = "Fluktuasi kelancaran pembakaran silinder 3."
        ),
        TelemetryParameter(
            id = 142, symbol = "STAT_LAUFUNRUHE_ZYL4_WERT",
            describe = "Kelancaran Pembakaran Silinder 4 (Smooth Running / Roughness Cyl 4)",
            variant = "DME (Universal)", program = "MSV70.PRG", sgbd = "STATUS_LAUFUNRUHE",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "1/s²", expected = "-0.8 - +0.8",
            description = "Fluktuasi kelancaran pembakaran silinder 4."
        ),
        TelemetryParameter(
            id = 143, symbol = "STAT_LAUFUNRUHE_ZYL5_WERT",
            describe = "Kelancaran Pembakaran Silinder 5 (Smooth Running / Roughness Cyl 5)",
            variant = "DME (Universal)", program = "MSV70.PRG", sgbd = "STATUS_LAUFUNRUHE",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "1/s²", expected = "-0.8 - +0.8",
            description = "Fluktuasi kelancaran pembakaran silinder 5."
        ),
        TelemetryParameter(
            id = 144, symbol = "STAT_LAUFUNRUHE_ZYL6_WERT",
            describe = "Kelancaran Pembakaran Silinder 6 (Smooth Running / Roughness Cyl 6)",
            variant = "DME (Universal)", program = "MSV70.PRG", sgbd = "STATUS_LAUFUNRUHE",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "1/s²", expected = "-0.8 - +0.8",
            description = "Fluktuasi kelancaran pembakaran silinder 6."
        ),
        TelemetryParameter(
            id = 145, symbol = "STAT_LAUFUNRUHE_SEGMENTZEIT_WERT",
            describe = "Waktu Lewat Segmen Roda Gigi Kruk As (Flywheel Segment Duration)",
            variant = "DME (Universal)", program = "MSV70.PRG", sgbd = "STATUS_LAUFUNRUHE",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "ms", expected = "5.0 - 55.0 ms",
            description = "Durasi waktu yang dibutuhkan gigi flywheel melintasi sensor kruk as untuk mendeteksi ketidakteraturan putaran mikroskopis."
        ),
        TelemetryParameter(
            id = 146, symbol = "STAT_MOTORDREHZAHL_BEI_AUSSETZER_WERT",
            describe = "Kecepatan Mesin Freeze Frame Misfire (Freeze RPM at Misfire)",
            variant = "DME (Universal)", program = "MSS60.PRG", sgbd = "STATUS_MESSWERTE",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "1/min", expected = "0 - 7500 RPM",
            description = "Nilai RPM mesin yang dibekukan persis ketika silinder mengalami kehilangan pembakaran."
        ),
        TelemetryParameter(
            id = 147, symbol = "STAT_LAST_MAXIMAL_BEI_ZUENDAUSSETZER_RELATIV_WERT",
            describe = "Beban Mesin Maksimal Saat Misfire (Max Engine Load at Misfire)",
            variant = "DME (Universal)", program = "MSV70.PRG", sgbd = "STATUS_LAUFUNRUHE",
            tier = "Tier 1 (Vital Engine)", section = "Ignition & Combustion", unit = "%", expected = "0 - 150 %",
            description = "Beban mesin relatif saat misfire terjadi (misal beban berat menanjak)."
        ),
        TelemetryParameter(
            id = 148, symbol = "STAT_RUSSMASSE_IM_PARTIKELFILTER_WERT",
            describe = "Massa Jelaga Dalam DPF (DPF Soot Mass)",
            variant = "DDE (Diesel M57/N47)", program = "DDE7.PRG", sgbd = "STATUS_PARTIKELFILTER",
            tier = "Tier 1 (Vital Engine)", section = "Diesel & DPF Emissions", unit = "g", expected = "0 - 45 g",
            description = "Massa jelaga (soot) yang terakumulasi di dalam filter partikulat diesel (DPF). Batas normal regenerasi: 20-30g. Jika > 40g, DPF tersumbat dan memicu peringatan DPF kuning di cluster."
        ),
        TelemetryParameter(
            id = 149, symbol = "STAT_OELASCHENMASSE_WERT",
            describe = "Massa Abu Oli Permanen DPF (DPF Oil Ash Mass)",
            variant = "DDE (Diesel M57/N47)", program = "DDE7.PRG", sgbd = "STATUS_PARTIKELFILTER",
            tier = "Tier 1 (Vital Engine)", section = "Diesel & DPF Emissions", unit = "g", expected = "0 - 75 g",
            description = "Residu abu permanen yang tidak bisa dibakar melalui regenerasi. Batas usia pakai DPF adalah sekitar 60-80 gram abu, yang membutuhkan pencucian kimia atau penggantian DPF."
        ),
        TelemetryParameter(
            id = 150, symbol = "STAT_DIFFERENZDRUCK_UEBER_PARTIKELFILTER_WERT",
            describe = "Tekanan Diferensial DPF (DPF Differential Pressure)",
            variant = "DDE (Diesel M57/N47)", program = "DDE7.PRG", sgbd = "STATUS_DIFFERENZDRUCK",
            tier = "Tier 1 (Vital Engine)", section = "Diesel & DPF Emissions", unit = "mbar", expected = "5 - 250 mbar",
            description = "Perbedaan tekanan gas buang sebelum dan sesudah DPF. Idle normal: < 35 mbar; beban penuh: < 200 mbar. Nilai tinggi adalah bukti nyata DPF mampet."
        ),
        TelemetryParameter(
            id = 151, symbol = "STAT_DIFFERENZDRUCK_CSF_WERT",
            describe = "Tekanan Sensor Diferensial CSF (CSF Differential Sensor)",
            variant = "DDE (Diesel M57/N47)", program = "DDE7.PRG", sgbd = "STATUS_DIFFERENZDRUCK",
            tier = "Tier 1 (Vital Engine)", section = "Diesel & DPF Emissions", unit = "mbar", expected = "5 - 250 mbar",
            description = "Sinyal langsung dari sensor tekanan diferensial knalpot Catalyzed Soot Filter (CSF)."
        ),
        TelemetryParameter(
            id = 152, symbol = "STAT_ABGASDRUCK_VOR_PARTIKELFILTER_1_WERT",
            describe = "Tekanan Gas Buang Sebelum DPF (Exhaust Backpressure Pre-DPF)",
            variant = "DDE (Diesel M57/N47)", program = "DDE7.PRG", sgbd = "STATUS_PARTIKELFILTER",
            tier = "Tier 1 (Vital Engine)", section = "Diesel & DPF Emissions", unit = "mbar", expected = "10 - 300 mbar",
            description = "Tekanan balik gas buang (backpressure) sebelum masuk filter partikulat. Nilai yang terlalu tinggi menahan putaran turbin turbocharger dan mempercepat kerusakan turbo diesel."
        ),
        TelemetryParameter(
            id = 153, symbol = "STAT_ABGASTEMPERATUR_VOR_PARTIKELFILTER_1_WERT",
            describe = "Suhu Gas Buang Sebelum DPF (Exhaust Temp Pre-DPF)",
            variant = "DDE (Diesel M57/N47)", program = "DDE7.PRG", sgbd = "STATUS_ABGASTEMPERATUR_CSF",
            tier = "Tier 1 (Vital Engine)", section = "Diesel & DPF Emissions", unit = "°C", expected = "150 - 650 °C",
            description = "Suhu knalpot tepat di depan DPF. Untuk memicu proses regenerasi aktif otomatis, suhu ini harus mencapai minimal 240°C - 280°C saat berkendara di jalan tol."
        ),
        TelemetryParameter(
            id = 154, symbol = "STAT_ABGASTEMPERATUR_CSF_WERT",
            describe = "Suhu Inti Filter Partikulat (DPF Core Temp)",
            variant = "DDE (Diesel M57/N47)", program = "DDE7.PRG", sgbd = "STATUS_ABGASTEMPERATUR_CSF",
            tier = "Tier 1 (Vital Engine)", section = "Diesel & DPF Emissions", unit = "°C", expected = "200 - 650 °C",
            description = "Suhu di dalam inti DPF saat pembakaran jelaga berlangsung (regenerasi dapat menaikkan suhu hingga 600°C)."
        ),
        TelemetryParameter(
            id = 155, symbol = "STAT_ABGASTEMPERATUR_KAT_WERT",
            describe = "Suhu Gas Buang Pre-DOC Katalis (Exhaust Temp Pre-DOC)",
            variant = "DDE (Diesel M57/N47)", program = "DDE7.PRG", sgbd = "STATUS_ABGASTEMPERATUR_KAT",
            tier = "Tier 1 (Vital Engine)", section = "Diesel & DPF Emissions", unit = "°C", expected = "150 - 550 °C",
            description = "Suhu gas buang sebelum masuk ke Diesel Oxidation Catalyst (DOC)."
        ),
        TelemetryParameter(
            id = 156, symbol = "STAT_ABGASTEMPERATUR_VOR_KATALYSATOR_WERT",
            describe = "Suhu Keluar Turbo Sebelum Katalis (Turbo Outlet EGT)",
            variant = "DDE (Diesel M57/N47)", program = "DDE7.PRG", sgbd = "STATUS_ABGASTEMPERATUR_KAT",
            tier = "Tier 1 (Vital Engine)", section = "Diesel & DPF Emissions", unit = "°C", expected = "180 - 600 °C",
            description = "Suhu gas buang yang keluar dari housing turbin turbocharger."
        ),
        TelemetryParameter(
            id = 157, symbol = "STAT_ABGASRUECKFUEHRSTELLER_ANSTEUERUNG_WERT",
            describe = "Duty Cycle Katup EGR Diesel (EGR Valve Actuator PWM)",
            variant = "DDE (Diesel M57/N47)", program = "DDE7.PRG", sgbd = "STATUS_AGR",
            tier = "Tier 1 (Vital Engine)", section = "Diesel & DPF Emissions", unit = "%", expected = "0 - 100 %",
            description = "Sinyal perintah bukaan katup sirkulasi ulang gas buang (Exhaust Gas Recirculation - EGR/AGR). Katup EGR macet menyebabkan asap hitam pekat dan mesin lemot."
        ),
        TelemetryParameter(
            id = 158, symbol = "STAT_GLUEHSYSTEM_ANSTEUERUNG_WERT",
            describe = "Duty Cycle Modul Pemanas Glow Plug (Glow Plug Duty Cycle)",
            variant = "DDE (Diesel M57/N47)", program = "DDE7.PRG", sgbd = "STATUS_GLUEHSYSTEM",
            tier = "Tier 1 (Vital Engine)", section = "Diesel & DPF Emissions", unit = "%", expected = "0 - 100 %",
            description = "Persentase pemanasan busi pijar diesel. Modul glow plug yang rusak (Glow Plug Module Beru) sering mencegah mobil melakukan regenerasi DPF!"
        ),
        TelemetryParameter(
            id = 159, symbol = "STAT_GLUEHANZEIGE_ANSTEUERUNG_WERT",
            describe = "Status Lampu Pemanas Cluster (Glow Plug Cluster Indicator)",
            variant = "DDE (Diesel M57/N47)", program = "DDE7.PRG", sgbd = "STATUS_GLUEHSYSTEM",
            tier = "Tier 1 (Vital Engine)", section = "Diesel & DPF Emissions", unit = "0/1", expected = "0 = Off, 1 = On",
            description = "Status aktivasi ikon spiral kuning pemanas busi pijar pada panel speedometer saat mesin distart dingin."
        ),
        TelemetryParameter(
            id = 160, symbol = "STAT_ABBRUCH_PARTIKELFILTER",
            describe = "Penyebab Pembatalan Regenerasi DPF (DPF Regeneration Abort)",
            variant = "DDE (Diesel M57/N47)", program = "DDE7.PRG", sgbd = "STATUS_PARTIKELFILTER",
            tier = "Tier 1 (Vital Engine)", section = "Diesel & DPF Emissions", unit = "-", expected = "Reason Code",
            description = "Kode penyebab jika regenerasi otomatis dibatalkan di tengah jalan (misal suhu mesin kurang dari 75°C, bahan bakar di bawah reserve, atau kecepatan terlalu rendah)."
        ),
        TelemetryParameter(
            id = 161, symbol = "STAT_SIGNAL_GETRIEBEOELTEMPERATUR_WERT",
            describe = "Suhu Oli Transmisi ATF (Transmission Fluid Temp)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Operating State", unit = "°C", expected = "30 - 95 °C",
            description = "Suhu oli transmisi otomatis (ATF) real-time. Rentang 30°C - 50°C adalah syarat mutlak prosedur pengecekan level oli ZF 6HP. Suhu > 110°C menyebabkan oli terdegradasi cepat dan kopling selip."
        ),
        TelemetryParameter(
            id = 162, symbol = "STAT_SIGNAL_SUBSTRATTEMPERATUR_WERT",
            describe = "Suhu PCB Modul Mechatronics (Mechatronics Substrate Temp)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Operating State", unit = "°C", expected = "30 - 105 °C",
            description = "Suhu sirkuit semikonduktor komputer Mechatronics yang terendam di dalam bak transmisi. Suhu berlebih merusak solenoid dan konduktor bus."
        ),
        TelemetryParameter(
            id = 163, symbol = "STAT_GETRIEBETEMPERATUR_WERT",
            describe = "Suhu Bak Transmisi Terfilter (Transmission Sump Temp)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Operating State", unit = "°C", expected = "30 - 95 °C",
            description = "Suhu fluida transmisi pada karter oli setelah pemfilteran sinyal termal."
        ),
        TelemetryParameter(
            id = 164, symbol = "STAT_TURBINENDREHZAHL_WERT",
            describe = "Kecepatan Turbin Input Transmisi (Turbine Input Speed)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Shaft Speeds", unit = "1/min", expected = "0 - 7000 RPM",
            description = "Kecepatan putaran poros input transmisi yang digerakkan oleh impeller torque converter. Perbedaan dengan putaran kruk as mengukur slip converter."
        ),
        TelemetryParameter(
            id = 165, symbol = "STAT_SIGNAL_TURNBINENDREHZAHL_WERT",
            describe = "Sinyal Hall Sensor Turbin Input (Turbine Hall Sensor Signal)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Shaft Speeds", unit = "1/min", expected = "0 - 7000 RPM",
            description = "Sinyal langsung dari sensor hall input kecepatan Mechatronics."
        ),
        TelemetryParameter(
            id = 166, symbol = "STAT_ABTRIEBSDREHZAHL_WERT",
            describe = "Kecepatan Poros Output Transmisi (Output Shaft Speed)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ABTRIEBSDREHZAHL",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Shaft Speeds", unit = "1/min", expected = "0 - 6500 RPM",
            description = "Kecepatan putar poros luaran transmisi menuju kopel driveshaft. Rasio antara putaran turbin dan putaran output membuktikan rasio gigi aktual yang sedang bekerja."
        ),
        TelemetryParameter(
            id = 167, symbol = "STAT_SIGNAL_ABTRIEBSDREHZAHL_WERT",
            describe = "Sinyal Hall Sensor Poros Output (Output Shaft Hall Signal)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ABTRIEBSDREHZAHL",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Shaft Speeds", unit = "1/min", expected = "0 - 6500 RPM",
            description = "Sinyal sensor hall kecepatan poros luaran Mechatronics."
        ),
        TelemetryParameter(
            id = 168, symbol = "STAT_NAB_ABTRIEBSDREHZAHL_WERT",
            describe = "Putaran Output Terfilter (Filtered Output Speed)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ABTRIEBSDREHZAHL",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Shaft Speeds", unit = "1/min", expected = "0 - 6500 RPM",
            description = "Kecepatan poros keluaran terfilter yang digunakan algoritma logika perpindahan gigi dinamis."
        ),
        TelemetryParameter(
            id = 169, symbol = "STAT_ISTGANG_WERT",
            describe = "Posisi Gigi Terpasang Aktual (Current Engaged Gear)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_DIGITAL",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Operating State", unit = "-", expected = "1, 2, 3, 4, 5, 6, N, R, P",
            description = "Posisi gigi mekanis yang sedang aktif bertaut di dalam gearbox ZF 6HP21 / 6HP19 / 6HP26 / 6HP28."
        ),
        TelemetryParameter(
            id = 170, symbol = "STAT_GETRIEBEPOSITION_WERT",
            describe = "Kode Posisi Tuas Transmisi (Gear Selector Code)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_DIGITAL",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Operating State", unit = "-", expected = "P, R, N, D, M/S",
            description = "Status posisi tuas pemindah transmisi (shifter) yang dikirim ke modul EGS."
        ),
        TelemetryParameter(
            id = 171, symbol = "STAT_POSITION_D_WERT",
            describe = "Status Tuas Transmisi Posisi D (Selector Lever in Drive)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_DIGITAL",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Operating State", unit = "0/1", expected = "0 = No, 1 = Drive",
            description = "Status digital kontak tuas selektor pada mode Drive (otomatis maju)."
        ),
        TelemetryParameter(
            id = 172, symbol = "STAT_POSITION_M_WERT",
            describe = "Status Tuas Transmisi Posisi M (Selector Lever in Manual)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_DIGITAL",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Operating State", unit = "0/1", expected = "0 = No, 1 = Manual",
            description = "Status digital tuas selektor pada mode Manual Steptronic (M)."
        ),
        TelemetryParameter(
            id = 173, symbol = "STAT_POSITION_S_WERT",
            describe = "Status Tuas Transmisi Posisi S (Selector Lever in Sport)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_DIGITAL",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Operating State", unit = "0/1", expected = "0 = No, 1 = Sport",
            description = "Status digital tuas selektor pada mode Sport (S)."
        ),
        TelemetryParameter(
            id = 174, symbol = "STAT_WK_WERT",
            describe = "Status Lockup Torque Converter WK (Torque Converter Clutch State)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_DIGITAL",
            tier = "Tier 2 (Transmission)", section = "Torque Converter & Line", unit = "-", expected = "Open / Slip / Closed",
            description = "Status operasional kopling pengunci torque converter (Wandlerkupplung - WK). Beroperasi dalam 3 tahap: Terbuka (Open), Selip Terkontrol (Controlled Slip), dan Mengunci Total (Closed/Locked)."
        ),
        TelemetryParameter(
            id = 175, symbol = "STAT_DR_MV_SPANNUNG_WERT",
            describe = "Tegangan Suplai Solenoid Mechatronics (Mechatronics Solenoid Voltage)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "Torque Converter & Line", unit = "V", expected = "11.5 - 14.5 V",
            description = "Tegangan listrik catu daya untuk solenoid valve dan pressure regulator Mechatronics. Drop voltase menyebabkan transmisi menyentak atau masuk fail-safe mode."
        ),
        TelemetryParameter(
            id = 176, symbol = "STAT_EDS1_WERT",
            describe = "Arus Solenoid Pengatur Tekanan EDS 1 (Pressure Regulator EDS 1)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "Torque Converter & Line", unit = "mA", expected = "0 - 1000 mA",
            description = "Arus kontrol katup solenoid pengatur tekanan hidrolik EDS 1 (Kopling A)."
        ),
        TelemetryParameter(
            id = 177, symbol = "STAT_EDS2_WERT",
            describe = "Arus Solenoid Pengatur Tekanan EDS 2 (Pressure Regulator EDS 2)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "Torque Converter & Line", unit = "mA", expected = "0 - 1000 mA",
            description = "Arus kontrol katup solenoid pengatur tekanan hidrolik EDS 2 (Kopling B)."
        ),
        TelemetryParameter(
            id = 178, symbol = "STAT_EDS3_WERT",
            describe = "Arus Solenoid Pengatur Tekanan EDS 3 (Pressure Regulator EDS 3)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "Torque Converter & Line", unit = "mA", expected = "0 - 1000 mA",
            description = "Arus kontrol katup solenoid pengatur tekanan hidrolik EDS 3 (Kopling C)."
        ),
        TelemetryParameter(
            id = 179, symbol = "STAT_EDS4_WERT",
            describe = "Arus Solenoid Pengatur Tekanan EDS 4 (Pressure Regulator EDS 4)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "Torque Converter & Line", unit = "mA", expected = "0 - 1000 mA",
            description = "Arus kontrol katup solenoid pengatur tekanan hidrolik EDS 4 (Kopling D)."
        ),
        TelemetryParameter(
            id = 180, symbol = "STAT_EDS5_WERT",
            describe = "Arus Solenoid Pengatur Tekanan EDS 5 (Pressure Regulator EDS 5)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "Torque Converter & Line", unit = "mA", expected = "0 - 1000 mA",
            description = "Arus kontrol katup solenoid pengatur tekanan hidrolik EDS 5 (Kopling E)."
        ),
        TelemetryParameter(
            id = 181, symbol = "STAT_EDS6_WERT",
            describe = "Arus Solenoid Tekanan Jalur Utama EDS 6 (Main Line Pressure EDS 6)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "Torque Converter & Line", unit = "mA", expected = "0 - 1000 mA",
            description = "Arus solenoid regulator tekanan jalur hidrolik utama (Main Line Pressure). Mengatur kekerasan cengkeraman seluruh perpindahan gigi."
        ),
        TelemetryParameter(
            id = 182, symbol = "STAT_MV1_WERT",
            describe = "Status Solenoid On/Off MV 1 (Shift Solenoid Valve MV 1)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_DIGITAL",
            tier = "Tier 2 (Transmission)", section = "Torque Converter & Line", unit = "0/1", expected = "0 = Off, 1 = On",
            description = "Status solenoid pengarah jalur hidrolik katup ganti 1."
        ),
        TelemetryParameter(
            id = 183, symbol = "STAT_MV2_WERT",
            describe = "Status Solenoid On/Off MV 2 (Shift Solenoid Valve MV 2)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_DIGITAL",
            tier = "Tier 2 (Transmission)", section = "Torque Converter & Line", unit = "0/1", expected = "0 = Off, 1 = On",
            description = "Status solenoid pengarah jalur hidrolik katup ganti 2."
        ),
        TelemetryParameter(
            id = 184, symbol = "STAT_MV3_WERT",
            describe = "Status Solenoid On/Off MV 3 (Shift Solenoid Valve MV 3)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_DIGITAL",
            tier = "Tier 2 (Transmission)", section = "Torque Converter & Line", unit = "0/1", expected = "0 = Off, 1 = On",
            description = "Status solenoid pengarah jalur hidrolik katup ganti 3."
        ),
        TelemetryParameter(
            id = 185, symbol = "STAT_MV4_WERT",
            describe = "Status Solenoid On/Off MV 4 (Shift Solenoid Valve MV 4)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_DIGITAL",
            tier = "Tier 2 (Transmission)", section = "Torque Converter & Line", unit = "0/1", expected = "0 = Off, 1 = On",
            description = "Status solenoid pengarah jalur hidrolik katup ganti 4."
        ),
        TelemetryParameter(
            id = 186, symbol = "STAT_SIGNAL_MOTORDREHZAHL_WERT",
            describe = "Putaran Mesin Diterima EGS (Engine RPM to EGS)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Drivetrain Signals", unit = "1/min", expected = "0 - 7000 RPM",
            description = "Kecepatan putaran kruk as mesin (RPM) yang diterima oleh Mechatronics melalui CAN bus kecepatan tinggi (PT-CAN)."
        ),
        TelemetryParameter(
            id = 187, symbol = "STAT_MOTORTEMPERATUR_WERT",
            describe = "Suhu Pendingin Mesin Diterima EGS (Engine Coolant Temp to EGS)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Drivetrain Signals", unit = "°C", expected = "-40 - +130 °C",
            description = "Temperatur cairan pendingin mesin yang disiarkan DME ke transmisi untuk mengatur strategi pemanasan katalis (warm-up shift program)."
        ),
        TelemetryParameter(
            id = 188, symbol = "STAT_FPDM_TEXT",
            describe = "Mode Gradien Dinamis Pedal Akselerator (Gas Pedal Dynamic Gradient)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_DIGITAL",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Drivetrain Signals", unit = "Text", expected = "Eco / Sport / Kick",
            description = "Mode gradien respon pergerakan pedal akselerator pengemudi yang menentukan kurva shift map dinamis."
        ),
        TelemetryParameter(
            id = 189, symbol = "STAT_GESCHWINDIGKEIT_TEMPOMAT_TEXT",
            describe = "Kecepatan Patokan Cruise Control Masuk EGS (Cruise Control Target Speed)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Drivetrain Signals", unit = "km/h", expected = "0 - 250 km/h",
            description = "Kecepatan acuan sistem pengendali jelajah (cruise control) yang disinkronkan ke unit transmisi."
        ),
        TelemetryParameter(
            id = 190, symbol = "STAT_SIGNAL_MOMENT1_WERT",
            describe = "Sinyal Dinamika Torsi Poros Penggerak (Dynamic Drivetrain Torque 1)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Drivetrain Signals", unit = "Nm", expected = "-200 - +600 Nm",
            description = "Sinyal dinamis torsi penggerak yang dipertukarkan antara DME, DSC, dan EGS."
        ),
        TelemetryParameter(
            id = 191, symbol = "STAT_FAHRPEDALWINKEL_WERT",
            describe = "Sudut Injak Pedal Akselerator (Gas Pedal Angle)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Drivetrain Signals", unit = "%", expected = "0 - 100 %",
            description = "Posisi injakan pedal gas fisik pengemudi yang menjadi input utama peta logika pergantian gigi adaptif."
        ),
        TelemetryParameter(
            id = 192, symbol = "STAT_BATTERIESPANNUNG_WERT",
            describe = "Tegangan Baterai Utama Pada EGS (EGS Supply Voltage)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Drivetrain Signals", unit = "V", expected = "9.0 - 16.0 V",
            description = "Tegangan catu daya sistem yang masuk ke soket Mechatronics. Kestabilan voltase sangat penting untuk akurasi driver solenoid."
        ),
        TelemetryParameter(
            id = 193, symbol = "STAT_SIGNAL_DREHRICHTUNG_WERT",
            describe = "Arah Putaran Poros Output (Output Shaft Direction of Rotation)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_DIGITAL",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Drivetrain Signals", unit = "-", expected = "Forward / Reverse",
            description = "Deteksi arah putaran poros transmisi untuk mencegah kesalahan engagement gigi mundur saat mobil meluncur maju."
        ),
        TelemetryParameter(
            id = 194, symbol = "STAT_RADGESCHWINDIGKEITEN_WERT",
            describe = "Kecepatan Rata-Rata Roda Kendaraan (Average Vehicle Wheel Speed)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Drivetrain Signals", unit = "km/h", expected = "0 - 300 km/h",
            description = "Kecepatan linier kendaraan yang dihitung oleh EGS berdasarkan data putaran roda dari modul rem DSC."
        ),
        TelemetryParameter(
            id = 195, symbol = "STAT_SBC_1_WERT",
            describe = "Status Modulasi Rem Transmisi SBC 1 (Shift Brake Control 1)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Drivetrain Signals", unit = "mA", expected = "0 - 1000 mA",
            description = "Arus kontrol katup solenoid modulasi rem transmisi SBC 1 pada Mechatronics ZF."
        ),
        TelemetryParameter(
            id = 196, symbol = "STAT_SBC_2_WERT",
            describe = "Status Modulasi Rem Transmisi SBC 2 (Shift Brake Control 2)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Drivetrain Signals", unit = "mA", expected = "0 - 1000 mA",
            description = "Arus kontrol katup solenoid modulasi rem transmisi SBC 2."
        ),
        TelemetryParameter(
            id = 197, symbol = "STAT_SBC_3_WERT",
            describe = "Status Modulasi Rem Transmisi SBC 3 (Shift Brake Control 3)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Drivetrain Signals", unit = "mA", expected = "0 - 1000 mA",
            description = "Arus kontrol katup solenoid modulasi rem transmisi SBC 3."
        ),
        TelemetryParameter(
            id = 198, symbol = "STAT_SBC_4_WERT",
            describe = "Status Modulasi Rem Transmisi SBC 4 (Shift Brake Control 4)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_ANALOG",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Drivetrain Signals", unit = "mA", expected = "0 - 1000 mA",
            description = "Arus kontrol katup solenoid modulasi rem transmisi SBC 4."
        ),
        TelemetryParameter(
            id = 199, symbol = "STAT_CONTROLSTATE_TEXT",
            describe = "Status State Machine Kontrol Transmisi (EGS Internal Control State)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_DIGITAL",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Drivetrain Signals", unit = "Text", expected = "Normal / Shift / Interv",
            description = "Status kondisi algoritma kendali mechatronics (Normal Driving, Active Upshift/Downshift, Limp Home Mode)."
        ),
        TelemetryParameter(
            id = 200, symbol = "STAT_COUNTER_CAN_WERT",
            describe = "Penghitung Paket CAN Bus Transmisi (Transmission CAN Message Counter)",
            variant = "EGS (ZF 6HP)", program = "GS19D.PRG", sgbd = "STATUS_DIGITAL",
            tier = "Tier 2 (Transmission)", section = "ZF 6HP Drivetrain Signals", unit = "-", expected = "0 - 255",
            description = "Rolling counter integritas komunikasi CAN bus antara EGS dan DME untuk mendeteksi frame drop atau packet timeout."
        )
    ) }


    /**
     * Ids 201 to 300, whose named arguments bind to Part3Shape. In this part, code is the STAT_
     * key, name the label, ecu the control unit, prgFile the program file, jobName the STATUS_ job
     * and expectedRange the range text. The range strings come in several forms: spans such as 0 -
     * 300 km/h, code lists such as 0 = Off, 1 = On, and labels such as Stage 0 / 1 / 2. Code that
     * parses them has to handle each form. A unit of Text marks values that are words rather than
     * numbers. Counting within this list, the 21st entry is id 221, the first record with the Tier
     * 3 string.
     */
    val part3: List<TelemetryParameter> = with(Part3Shape) { listOf(
        // --- E. EGS (TRANSMISSION - tier=2, ecu="EGS (ZF 6HP)", prg="GS19D.PRG") ---
        TelemetryParameter(id = 201, code = "STAT_TORQUE_1_TEXT", name = "Status Intervensi Torsi Perpindahan Gigi 1 (Shift Torque Intervention 1)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_ANALOG", tier = "Tier 2 (Transmission)", category = "ZF 6HP Drivetrain Signals", unit = "Text", expectedRange = "Inactive / Active", description = "Status permintaan penurunan torsi mesin ke DME saat perpindahan gigi berlangsung untuk kehalusan kopling."),
        TelemetryParameter(id = 202, code = "STAT_TORQUE_2_TEXT", name = "Status Intervensi Torsi Perpindahan Gigi 2 (Shift Torque Intervention 2)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_ANALOG", tier = "Tier 2 (Transmission)", category = "ZF 6HP Drivetrain Signals", unit = "Text", expectedRange = "Inactive / Active", description = "Tahap kedua modulasi torsi saat fase sinkronisasi putaran gigi baru tercapai."),
        TelemetryParameter(id = 203, code = "STAT_TORQUE_3_TEXT", name = "Status Intervensi Torsi Transisi Gigi 3 (Shift Torque Intervention 3)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_ANALOG", tier = "Tier 2 (Transmission)", category = "ZF 6HP Drivetrain Signals", unit = "Text", expectedRange = "Inactive / Active", description = "Tahap pelepasan reduksi torsi kembali ke torsi penuh pengemudi."),
        TelemetryParameter(id = 204, code = "STAT_BEDIENUNG_GANG_TEXT", name = "Mode Operasi Permintaan Perpindahan Gigi (Gear Operating Mode Status)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_DIGITAL", tier = "Tier 2 (Transmission)", category = "ZF 6HP Drivetrain Signals", unit = "Text", expectedRange = "Auto / Sport / Man", description = "Status logika program perpindahan gigi aktif (Otomatis Drive D, Program Dinamis Sport S, atau Mode Manual M)."),
        TelemetryParameter(id = 205, code = "STAT_BREMSDRUCK_RAD_TEXT", name = "Status Tekanan Pengereman Roda (Wheel Brake Pressure Status)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_ANALOG", tier = "Tier 2 (Transmission)", category = "ZF 6HP Drivetrain Signals", unit = "Text", expectedRange = "Zero / Pressure Active", description = "Deteksi hidrolik pengereman roda untuk aktivasi downshift agresif saat deselerasi cepat (Cornering & Downshift Braking)."),
        TelemetryParameter(id = 206, code = "STAT_BREMSE_WERT", name = "Status Aktivasi Rem Servis Masuk EGS (Service Brake Engagement)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_DIGITAL", tier = "Tier 2 (Transmission)", category = "ZF 6HP Drivetrain Signals", unit = "0/1", expectedRange = "0 = Off, 1 = On", description = "Status injakan rem dinamis yang menentukan penahanan gigi di turunan (Hill Descent)."),
        TelemetryParameter(id = 207, code = "STAT_DREHMOMENT_ANF_DSC_TEXT", name = "Permintaan Intervensi Torsi DSC (DSC Torque Intervention Request)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_ANALOG", tier = "Tier 2 (Transmission)", category = "ZF 6HP Drivetrain Signals", unit = "Text", expectedRange = "None / Active", description = "Permintaan intervensi reduksi putaran dari modul kestabilan rem DSC ke transmisi untuk mencegah ban belakang spinning."),
        TelemetryParameter(id = 208, code = "STAT_TUW_SUMOELDEF8", name = "Akumulasi Jam Beban Termal Transmisi Kelas 8 (Thermal Tier 8)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_ANALOG", tier = "Tier 2 (Transmission)", category = "ZF 6HP Thermal Degradation", unit = "h", expectedRange = "0 - 10000 h", description = "Penghitung waktu kumulatif pada suhu puncak kritis (135°C - 145°C) sebelum perlindungan limp mode aktif."),
        TelemetryParameter(id = 209, code = "STAT_TUW_SUMOELDEF0", name = "Akumulasi Jam Beban Termal Transmisi Kelas 0 (Thermal Tier 0)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_ANALOG", tier = "Tier 2 (Transmission)", category = "ZF 6HP Thermal Degradation", unit = "h", expectedRange = "0 - 10000 h", description = "Penghitung waktu kumulatif transmisi beroperasi pada rentang suhu dingin / normal awal (< 70°C)."),
        TelemetryParameter(id = 210, code = "STAT_TUW_SUMOELDEF1", name = "Akumulasi Jam Beban Termal Transmisi Kelas 1 (Thermal Tier 1)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_ANALOG", tier = "Tier 2 (Transmission)", category = "ZF 6HP Thermal Degradation", unit = "h", expectedRange = "0 - 10000 h", description = "Penghitung waktu kumulatif pada suhu kerja normal (70°C - 85°C)."),
        TelemetryParameter(id = 211, code = "STAT_TUW_SUMOELDEF2", name = "Akumulasi Jam Beban Termal Transmisi Kelas 2 (Thermal Tier 2)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_ANALOG", tier = "Tier 2 (Transmission)", category = "ZF 6HP Thermal Degradation", unit = "h", expectedRange = "0 - 10000 h", description = "Penghitung waktu kumulatif pada suhu kerja sedang (85°C - 95°C)."),
        TelemetryParameter(id = 212, code = "STAT_TUW_SUMOELDEF3", name = "Akumulasi Jam Beban Termal Transmisi Kelas 3 (Thermal Tier 3)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_ANALOG", tier = "Tier 2 (Transmission)", category = "ZF 6HP Thermal Degradation", unit = "h", expectedRange = "0 - 10000 h", description = "Penghitung waktu kumulatif pada suhu hangat (95°C - 105°C)."),
        TelemetryParameter(id = 213, code = "STAT_TUW_SUMOELDEF4", name = "Akumulasi Jam Beban Termal Transmisi Kelas 4 (Thermal Tier 4)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_ANALOG", tier = "Tier 2 (Transmission)", category = "ZF 6HP Thermal Degradation", unit = "h", expectedRange = "0 - 10000 h", description = "Penghitung waktu kumulatif pada suhu tinggi (105°C - 115°C). Mengukur beban kerja berat pada transmisi."),
        TelemetryParameter(id = 214, code = "STAT_TUW_SUMOELDEF5", name = "Akumulasi Jam Beban Termal Transmisi Kelas 5 (Thermal Tier 5)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_ANALOG", tier = "Tier 2 (Transmission)", category = "ZF 6HP Thermal Degradation", unit = "h", expectedRange = "0 - 10000 h", description = "Penghitung waktu kumulatif pada suhu sangat tinggi (115°C - 125°C)."),
        TelemetryParameter(id = 215, code = "STAT_TUW_SUMOELDEF6", name = "Akumulasi Jam Beban Termal Transmisi Kelas 6 (Thermal Tier 6)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_ANALOG", tier = "Tier 2 (Transmission)", category = "ZF 6HP Thermal Degradation", unit = "h", expectedRange = "0 - 10000 h", description = "Penghitung waktu kumulatif pada suhu ekstrem (125°C - 135°C)."),
        TelemetryParameter(id = 216, code = "STAT_TUW_SUMOELDEF7", name = "Akumulasi Jam Beban Termal Transmisi Kelas 7 (Thermal Tier 7)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_ANALOG", tier = "Tier 2 (Transmission)", category = "ZF 6HP Thermal Degradation", unit = "h", expectedRange = "0 - 10000 h", description = "Penghitung waktu kumulatif pada suhu kritis berbahaya (> 135°C)."),
        TelemetryParameter(id = 217, code = "STAT_TUW_SUMOELDEF9", name = "Indeks Penuaan Ekstrem Oli Transmisi (Extreme Oil Aging Index)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_ANALOG", tier = "Tier 2 (Transmission)", category = "ZF 6HP Thermal Degradation", unit = "-", expectedRange = "0 - 65535", description = "Indeks keausan oli ATF total berdasarkan paparan panas ekstrem kumulatif seumur hidup transmisi."),
        TelemetryParameter(id = 218, code = "STAT_SIGNAL_BREMSSIGNAL_WERT", name = "Sinyal Injak Rem Masuk Ke EGS (Brake Signal to EGS)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_DIGITAL", tier = "Tier 2 (Transmission)", category = "ZF 6HP Drivetrain Signals", unit = "0/1", expectedRange = "0 = Released, 1 = Pressed", description = "Sinyal pedal rem yang diterima transmisi untuk melepas solenoid pengunci tuas (Shiftlock) dari posisi Parkir (P)."),
        TelemetryParameter(id = 219, code = "STAT_SIGNAL_DROSSELKLAPPE_WERT", name = "Posisi Bukaan Throttle Diterima EGS (Throttle Position to EGS)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_ANALOG", tier = "Tier 2 (Transmission)", category = "ZF 6HP Drivetrain Signals", unit = "%", expectedRange = "0 - 100 %", description = "Bukaan katup gas mesin yang diterima transmisi untuk menentukan jadwal downshift / kickdown."),
        TelemetryParameter(id = 220, code = "STAT_SIGNAL_PARKSPERRENANFORDERUNG_WERT", name = "Permintaan Penguncian Parkir Elektronik (Parking Lock Request)", ecu = "EGS (ZF 6HP)", prgFile = "GS19D.PRG", jobName = "STATUS_DIGITAL", tier = "Tier 2 (Transmission)", category = "ZF 6HP Drivetrain Signals", unit = "0/1", expectedRange = "0 = No, 1 = Lock Request", description = "Permintaan pengaktifan pasak pengunci roda gigi parkir (park pawl) pada transmisi elektrik."),

        // --- F. CHASSIS, STEERING & BRAKING (tier=3) ---
        TelemetryParameter(id = 221, code = "STAT_RAD_GESCHW_VL_WERT", name = "Kecepatan Roda Depan Kiri (Front Left Wheel Speed)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_RADGESCHWINDIGKEIT", tier = "Tier 3 (Chassis & DSC)", category = "Wheel Speed & ABS", unit = "km/h", expectedRange = "0 - 300 km/h", description = "Kecepatan putaran roda depan kiri (Front Left) dari sensor ABS aktif magneto-resistif. Kritis untuk diagnosa sensor ABS mati, kabel putus, atau ring reluktor kotor/pecah."),
        TelemetryParameter(id = 222, code = "STAT_RAD_GESCHW_VR_WERT", name = "Kecepatan Roda Depan Kanan (Front Right Wheel Speed)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_RADGESCHWINDIGKEIT", tier = "Tier 3 (Chassis & DSC)", category = "Wheel Speed & ABS", unit = "km/h", expectedRange = "0 - 300 km/h", description = "Kecepatan putaran roda depan kanan (Front Right). Nilai harus identik dengan roda lainnya saat mobil melaju lurus di jalan rata."),
        TelemetryParameter(id = 223, code = "STAT_RAD_GESCHW_HL_WERT", name = "Kecepatan Roda Belakang Kiri (Rear Left Wheel Speed)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_RADGESCHWINDIGKEIT", tier = "Tier 3 (Chassis & DSC)", category = "Wheel Speed & ABS", unit = "km/h", expectedRange = "0 - 300 km/h", description = "Kecepatan putaran roda belakang kiri (Rear Left). Sensor ini juga menjadi acuan utama kalkulasi speedometer cluster dan cruise control."),
        TelemetryParameter(id = 224, code = "STAT_RAD_GESCHW_HR_WERT", name = "Kecepatan Roda Belakang Kanan (Rear Right Wheel Speed)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_RADGESCHWINDIGKEIT", tier = "Tier 3 (Chassis & DSC)", category = "Wheel Speed & ABS", unit = "km/h", expectedRange = "0 - 300 km/h", description = "Kecepatan putaran roda belakang kanan (Rear Right)."),
        TelemetryParameter(id = 225, code = "STAT_SIGNAL_RADGESCHWINDIGKEIT_VL_WERT", name = "Sinyal Kecepatan Roda Depan Kiri EGS (FL Wheel Speed EGS)", ecu = "DSC / EGS", prgFile = "GS19D.PRG", jobName = "STATUS_RADGESCHWINDIGKEITEN", tier = "Tier 3 (Chassis & DSC)", category = "Wheel Speed & ABS", unit = "km/h", expectedRange = "0 - 300 km/h", description = "Sinyal kecepatan roda depan kiri yang diterima oleh transmisi otomatis melalui CAN Bus untuk pencegahan oper gigi berbahaya saat menikung."),
        TelemetryParameter(id = 226, code = "STAT_SIGNAL_RADGESCHWINDIGKEIT_VR_WERT", name = "Sinyal Kecepatan Roda Depan Kanan EGS (FR Wheel Speed EGS)", ecu = "DSC / EGS", prgFile = "GS19D.PRG", jobName = "STATUS_RADGESCHWINDIGKEITEN", tier = "Tier 3 (Chassis & DSC)", category = "Wheel Speed & ABS", unit = "km/h", expectedRange = "0 - 300 km/h", description = "Sinyal kecepatan roda depan kanan yang diterima oleh transmisi otomatis."),
        TelemetryParameter(id = 227, code = "STAT_SIGNAL_RADGESCHWINDIGKEIT_HL_WERT", name = "Sinyal Kecepatan Roda Belakang Kiri EGS (RL Wheel Speed EGS)", ecu = "DSC / EGS", prgFile = "GS19D.PRG", jobName = "STATUS_RADGESCHWINDIGKEITEN", tier = "Tier 3 (Chassis & DSC)", category = "Wheel Speed & ABS", unit = "km/h", expectedRange = "0 - 300 km/h", description = "Sinyal kecepatan roda belakang kiri yang diterima transmisi."),
        TelemetryParameter(id = 228, code = "STAT_SIGNAL_RADGESCHWINDIGKEIT_HR_WERT", name = "Sinyal Kecepatan Roda Belakang Kanan EGS (RR Wheel Speed EGS)", ecu = "DSC / EGS", prgFile = "GS19D.PRG", jobName = "STATUS_RADGESCHWINDIGKEITEN", tier = "Tier 3 (Chassis & DSC)", category = "Wheel Speed & ABS", unit = "km/h", expectedRange = "0 - 300 km/h", description = "Sinyal kecepatan roda belakang kanan yang diterima transmisi."),
        TelemetryParameter(id = 229, code = "STAT_RICHTUNG_VL_WERT", name = "Arah Putaran Roda Depan Kiri (FL Rotation Direction)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_RADGESCHWINDIGKEIT", tier = "Tier 3 (Chassis & DSC)", category = "Wheel Speed & ABS", unit = "-", expectedRange = "1 = Forward, 2 = Reverse", description = "Deteksi arah putaran roda depan kiri (Maju / Mundur). Sensor ABS modern BMW mampu mendeteksi arah putaran untuk sistem Hill Start Assist."),
        TelemetryParameter(id = 230, code = "STAT_RICHTUNG_VR_WERT", name = "Arah Putaran Roda Depan Kanan (FR Rotation Direction)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_RADGESCHWINDIGKEIT", tier = "Tier 3 (Chassis & DSC)", category = "Wheel Speed & ABS", unit = "-", expectedRange = "1 = Forward, 2 = Reverse", description = "Deteksi arah putaran roda depan kanan (Maju / Mundur)."),
        TelemetryParameter(id = 231, code = "STAT_RICHTUNG_HL_WERT", name = "Arah Putaran Roda Belakang Kiri (RL Rotation Direction)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_RADGESCHWINDIGKEIT", tier = "Tier 3 (Chassis & DSC)", category = "Wheel Speed & ABS", unit = "-", expectedRange = "1 = Forward, 2 = Reverse", description = "Deteksi arah putaran roda belakang kiri."),
        TelemetryParameter(id = 232, code = "STAT_RICHTUNG_HR_WERT", name = "Arah Putaran Roda Belakang Kanan (RR Rotation Direction)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_RADGESCHWINDIGKEIT", tier = "Tier 3 (Chassis & DSC)", category = "Wheel Speed & ABS", unit = "-", expectedRange = "1 = Forward, 2 = Reverse", description = "Deteksi arah putaran roda belakang kanan."),
        TelemetryParameter(id = 233, code = "STAT_DRUCKSENSOR_1_WERT", name = "Tekanan Master Silinder Rem (Master Cylinder Brake Pressure)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Braking Hydraulics", unit = "bar", expectedRange = "0 - 250 bar", description = "Tekanan hidrolik minyak rem pada master rem saat pedal diinjak. 0 bar saat bebas; 10-30 bar pengereman normal; > 100 bar pengereman darurat (panic brake)."),
        TelemetryParameter(id = 234, code = "STAT_DRUCKSENSOR_VL_WERT", name = "Tekanan Jalur Kaliper Depan Kiri (FL Caliper Pressure)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Braking Hydraulics", unit = "bar", expectedRange = "0 - 250 bar", description = "Tekanan minyak rem individual pada kaliper roda depan kiri yang dikontrol modul hidrolik ABS."),
        TelemetryParameter(id = 235, code = "STAT_DRUCKSENSOR_VR_WERT", name = "Tekanan Jalur Kaliper Depan Kanan (FR Caliper Pressure)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Braking Hydraulics", unit = "bar", expectedRange = "0 - 250 bar", description = "Tekanan minyak rem individual pada kaliper roda depan kanan."),
        TelemetryParameter(id = 236, code = "STAT_DRUCKSENSOR_HL_WERT", name = "Tekanan Jalur Kaliper Belakang Kiri (RL Caliper Pressure)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Braking Hydraulics", unit = "bar", expectedRange = "0 - 250 bar", description = "Tekanan minyak rem individual pada kaliper roda belakang kiri."),
        TelemetryParameter(id = 237, code = "STAT_DRUCKSENSOR_HR_WERT", name = "Tekanan Jalur Kaliper Belakang Kanan (RR Caliper Pressure)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Braking Hydraulics", unit = "bar", expectedRange = "0 - 250 bar", description = "Tekanan minyak rem individual pada kaliper roda belakang kanan."),
        TelemetryParameter(id = 238, code = "STAT_OFFSET_DRUCKSENSOR_1_WERT", name = "Offset Kalibrasi Nol Tekanan Rem (Brake Pressure Zero Offset)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN_OFFSET", tier = "Tier 3 (Chassis & DSC)", category = "Braking Hydraulics", unit = "bar", expectedRange = "-5.0 - +5.0 bar", description = "Nilai offset kalibrasi nol sensor tekanan rem saat pedal tidak disentuh. Drift offset > 7 bar memicu lampu DSC menyala kuning."),
        TelemetryParameter(id = 239, code = "STAT_SPANNUNG_UREF_WERT", name = "Tegangan Referensi Presisi Sensor DSC Uref (DSC Sensor Reference Voltage)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Braking Hydraulics", unit = "V", expectedRange = "4.90 - 5.10 V", description = "Tegangan referensi internal 5.0V presisi tinggi untuk sensor tekanan hidrolik rem dan sensor yaw rate. Kritis untuk stabilitas pembacaan sensor."),
        TelemetryParameter(id = 240, code = "STAT_SPANNUNG_VCC_WERT", name = "Tegangan Logika Mikroprosesor DSC Vcc (DSC Core Logic Voltage)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Braking Hydraulics", unit = "V", expectedRange = "4.80 - 5.20 V", description = "Tegangan suplai sirkuit logika digital mikrokomputer DSC."),
        TelemetryParameter(id = 241, code = "STAT_LENKRADMOMENT_MAIN_WERT", name = "Torsi Putar Setir Input Pengemudi Main (Driver Steering Wheel Torque)", ecu = "EPS (Power Steering)", prgFile = "EPS_90.PRG", jobName = "STATUS_LESEN", tier = "Tier 3 (Chassis & DSC)", category = "Steering & Dynamics", unit = "Nm", expectedRange = "-15.0 - +15.0 Nm", description = "Torsi gaya putar tangan pengemudi pada batang setir (steering column torsion bar) yang diukur langsung oleh sensor torsi utama Electric Power Steering."),
        TelemetryParameter(id = 242, code = "STAT_SPANNUNG_PUMPE_WERT", name = "Tegangan Motor Pompa Hidrolik ABS (ABS Pump Motor Voltage)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Braking Hydraulics", unit = "V", expectedRange = "11.5 - 14.5 V", description = "Tegangan yang diterima dinamo pompa hidrolik ABS/DSC (motor sikat pump return). Sikat arang pompa aus adalah penyebab umum kegagalan modul DSC (kode 5DF0 / 5DF1)."),
        TelemetryParameter(id = 243, code = "STAT_SPANNUNG_KLEMME_30_WERT", name = "Tegangan Suplai Daya DSC Klem 30 (DSC Terminal 30 Voltage)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Braking Hydraulics", unit = "V", expectedRange = "11.8 - 14.6 V", description = "Tegangan catu daya utama baterai untuk modul kontrol stabilitas dinamis DSC."),
        TelemetryParameter(id = 244, code = "STAT_SENSOR_TEMPERATUR_WERT", name = "Suhu Cluster Sensor Inersia DSC (DSC Inertial Sensor Temp)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Braking Hydraulics", unit = "°C", expectedRange = "20 - 85 °C", description = "Suhu sirkuit sensor giroskop dan akselerometer terintegrasi modul DSC."),
        TelemetryParameter(id = 245, code = "STAT_FLR_EINGRIFF_ZAEHLER", name = "Penghitung Intervensi Kompensasi Rem Panas (Brake Fade Interventions)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_EVENT_COUNTER", tier = "Tier 3 (Chassis & DSC)", category = "Braking Hydraulics", unit = "-", expectedRange = "0 - 65535", description = "Penghitung seberapa sering fitur Brake Fade Compensation aktif akibat minyak rem mendidih atau kampas rem kepanasan (overheat)."),
        TelemetryParameter(id = 246, code = "STAT_FBS_SCHWELLE_1_ZAEHLER", name = "Penghitung Aktivasi Pra-Pengisian Rem (Brake Standby Pre-Fill Counter)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_EVENT_COUNTER", tier = "Tier 3 (Chassis & DSC)", category = "Braking Hydraulics", unit = "-", expectedRange = "0 - 65535", description = "Penghitung aktivasi fungsi Brake Standby (mendekatkan kampas rem ke piringan saat kaki dilepas cepat dari pedal gas)."),
        TelemetryParameter(id = 247, code = "STAT_CBS_BBV_DICKE_VA", name = "Ketebalan Kampas Rem Depan (Front Brake Pad Thickness)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_CBS_BBV_DICKE", tier = "Tier 3 (Chassis & DSC)", category = "Brake Pad Wear", unit = "mm", expectedRange = "3.0 - 12.0 mm", description = "Estimasi ketebalan kampas rem gandar depan dalam milimeter. Ketebalan baru: ~12 mm; ambang ganti: 3.0 mm. Digunakan sistem CBS untuk menghitung sisa umur kampas."),
        TelemetryParameter(id = 248, code = "STAT_CBS_BBV_DICKE_HA", name = "Ketebalan Kampas Rem Belakang (Rear Brake Pad Thickness)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_CBS_BBV_DICKE", tier = "Tier 3 (Chassis & DSC)", category = "Brake Pad Wear", unit = "mm", expectedRange = "3.0 - 12.0 mm", description = "Estimasi ketebalan kampas rem gandar belakang dalam milimeter."),
        TelemetryParameter(id = 249, code = "STAT_CBS_BBV_SENSOR_VA_WERT", name = "Status Sensor Keausan Rem Depan (Front Brake Pad Sensor Stage)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_CBS_SENSOR_BBV", tier = "Tier 3 (Chassis & DSC)", category = "Brake Pad Wear", unit = "-", expectedRange = "Stage 0 / 1 / 2", description = "Tahap fisik sensor keausan kabel rem depan. Tahap 1: kabel aus terpotong pertama; Tahap 2: kabel putus total memicu peringatan rem merah di instrumen."),
        TelemetryParameter(id = 250, code = "STAT_CBS_BBV_SENSOR_HA_WERT", name = "Status Sensor Keausan Rem Belakang (Rear Brake Pad Sensor Stage)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_CBS_SENSOR_BBV", tier = "Tier 3 (Chassis & DSC)", category = "Brake Pad Wear", unit = "-", expectedRange = "Stage 0 / 1 / 2", description = "Tahap fisik sensor keausan kabel rem belakang."),
        TelemetryParameter(id = 251, code = "STAT_CBS_BBV_KORR_VA", name = "Faktor Koreksi Keausan Rem Depan (Front Brake Wear Factor)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_CBS_BBV_DICKE", tier = "Tier 3 (Chassis & DSC)", category = "Brake Pad Wear", unit = "-", expectedRange = "0.8 - 1.5", description = "Faktor koreksi keausan rem depan yang dihitung dari gaya dan frekuensi pengereman pengemudi."),
        TelemetryParameter(id = 252, code = "STAT_CBS_BBV_KORR_HA", name = "Faktor Koreksi Keausan Rem Belakang (Rear Brake Wear Factor)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_CBS_BBV_DICKE", tier = "Tier 3 (Chassis & DSC)", category = "Brake Pad Wear", unit = "-", expectedRange = "0.8 - 1.5", description = "Faktor koreksi keausan rem belakang."),
        TelemetryParameter(id = 253, code = "STAT_LENKWINKEL_WERT_LI_MAX_SAR", name = "Batas Sudut Belok Maksimum Kiri SAR (Max Left Steering Angle Limit)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Steering & Dynamics", unit = "°", expectedRange = "-540.0 - 0.0 °", description = "Sudut batas putar setir maksimum ke arah kiri yang terekam pada unit kontrol stabilitas dinamis DSC."),
        TelemetryParameter(id = 254, code = "STAT_LENKWINKEL_WERT_RE_MAX_SAR", name = "Batas Sudut Belok Maksimum Kanan SAR (Max Right Steering Angle Limit)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Steering & Dynamics", unit = "°", expectedRange = "0.0 - +540.0 °", description = "Sudut batas putar setir maksimum ke arah kanan yang terekam pada unit kontrol stabilitas dinamis DSC."),
        TelemetryParameter(id = 255, code = "STAT_LENKWINKEL_WERT", name = "Sudut Putar Kemudi LWS (Steering Wheel Angle)", ecu = "DSC (SZL / LWS)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Steering & Dynamics", unit = "°", expectedRange = "-540.0 - +540.0 °", description = "Sudut putaran setir kemudi dari sensor optik SZL (Lenkwinkelsensor - LWS). 0.0° saat setir lurus. Jika membaca miring saat jalan lurus, butuh kalibrasi LWS atau spooring ban."),
        TelemetryParameter(id = 256, code = "STAT_OFFSET_LENKWINKEL_WERT", name = "Offset Kalibrasi Nol Sudut Kemudi (Steering Angle Zero Offset)", ecu = "DSC (SZL / LWS)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN_OFFSET", tier = "Tier 3 (Chassis & DSC)", category = "Steering & Dynamics", unit = "°", expectedRange = "-10.0 - +10.0 °", description = "Offset kalibrasi titik tengah kemudi. Mengimbangi ketidaksejajaran roda tanpa harus membongkar roda kemudi."),
        TelemetryParameter(id = 257, code = "STAT_LENKWINKEL_WERT_LI_MAX", name = "Batas Maksimal Belok Kiri (Max Left Steering Lock Angle)", ecu = "DSC (SZL / LWS)", prgFile = "DSC_87.PRG", jobName = "STATUS_LWS_LI_RE_MAX", tier = "Tier 3 (Chassis & DSC)", category = "Steering & Dynamics", unit = "°", expectedRange = "-560.0 - -450.0 °", description = "Sudut putaran kemudi maksimum mentok ke kiri yang terekam sensor."),
        TelemetryParameter(id = 258, code = "STAT_LENKWINKEL_WERT_RE_MAX", name = "Batas Maksimal Belok Kanan (Max Right Steering Lock Angle)", ecu = "DSC (SZL / LWS)", prgFile = "DSC_87.PRG", jobName = "STATUS_LWS_LI_RE_MAX", tier = "Tier 3 (Chassis & DSC)", category = "Steering & Dynamics", unit = "°", expectedRange = "+450.0 - +560.0 °", description = "Sudut putaran kemudi maksimum mentok ke kanan yang terekam sensor."),
        TelemetryParameter(id = 259, code = "STAT_DREHRATE_WERT", name = "Laju Rotasi Yaw Rate Kendaraan (Vehicle Yaw Rate)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Steering & Dynamics", unit = "°/s", expectedRange = "-65.0 - +65.0 °/s", description = "Kecepatan perputaran mobil mengelilingi sumbu vertikalnya (derajat/detik). Kunci deteksi oversteer (pantat mobil melintir) dan understeer."),
        TelemetryParameter(id = 260, code = "STAT_OFFSET_DREHRATE_WERT", name = "Offset Kalibrasi Nol Sensor Yaw Rate (Yaw Rate Sensor Zero Offset)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN_OFFSET", tier = "Tier 3 (Chassis & DSC)", category = "Steering & Dynamics", unit = "°/s", expectedRange = "-2.0 - +2.0 °/s", description = "Offset kalibrasi saat mobil diam memverifikasi giroskop tidak mengalami penyimpangan arus (zero drift)."),
        TelemetryParameter(id = 261, code = "STAT_QUERBESCHLEUNIGUNG_WERT", name = "Percepatan Lateral / Gaya G Menikung (Lateral Acceleration)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Steering & Dynamics", unit = "m/s²", expectedRange = "-15.0 - +15.0 m/s²", description = "Gaya gravitasi menyamping saat menikung (1 G = ~9.81 m/s²). Membantu memantau batas cengkeraman ban."),
        TelemetryParameter(id = 262, code = "STAT_OFFSET_QUERBESCHLEUNIGUNG_WERT", name = "Offset Kalibrasi Nol Akselerasi Lateral (Lateral Accel Zero Offset)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN_OFFSET", tier = "Tier 3 (Chassis & DSC)", category = "Steering & Dynamics", unit = "m/s²", expectedRange = "-1.0 - +1.0 m/s²", description = "Offset nol akselerometer lateral pada permukaan datar."),
        TelemetryParameter(id = 263, code = "STAT_LAENGSBESCHLEUNIGUNG_WERT", name = "Percepatan Longitudinal / Rem & Gas (Longitudinal Acceleration)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Steering & Dynamics", unit = "m/s²", expectedRange = "-15.0 - +15.0 m/s²", description = "Gaya gravitasi maju-mundur akibat akselerasi atau deselerasi pengereman. Digunakan pada kalkulasi Hill Descent Control dan xDrive."),
        TelemetryParameter(id = 264, code = "STAT_OFFSET_LAENGSBESCHLEUNIGUNG_WERT", name = "Offset Kalibrasi Nol Akselerasi Longitudinal (Longitudinal Zero Offset)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN_OFFSET", tier = "Tier 3 (Chassis & DSC)", category = "Steering & Dynamics", unit = "m/s²", expectedRange = "-1.0 - +1.0 m/s²", description = "Offset nol akselerometer longitudinal saat mobil berhenti di jalan datar."),
        TelemetryParameter(id = 265, code = "STAT_DREHRATE_AFS_WERT", name = "Sinyal Yaw Rate Khusus Active Steering (AFS Dedicated Yaw Rate)", ecu = "DSC / AFS", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Steering & Dynamics", unit = "°/s", expectedRange = "-65.0 - +65.0 °/s", description = "Sinyal laju putar vertikal yang dialirkan secara khusus untuk perhitungan rasio kemudi dinamis Active Front Steering."),
        TelemetryParameter(id = 266, code = "STAT_QUERBESCHLEUNIGUNG_AFS_WERT", name = "Akselerasi Lateral Khusus Active Steering (AFS Lateral Accel)", ecu = "DSC / AFS", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Steering & Dynamics", unit = "m/s²", expectedRange = "-15.0 - +15.0 m/s²", description = "Sinyal percepatan menyamping untuk koreksi otomatis sudut belok roda depan saat mobil tertiup angin samping kencang."),
        TelemetryParameter(id = 267, code = "STAT_DTC_ON_KM_ZAEHLER", name = "Jarak Tempuh Mode Traksi DTC Aktif (Distance Traveled DTC Active)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_EVENT_COUNTER", tier = "Tier 3 (Chassis & DSC)", category = "Steering & Dynamics", unit = "km", expectedRange = "0 - 100000 km", description = "Total kilometer yang ditempuh kendaraan dalam kondisi mode Dynamic Traction Control (DTC) diaktifkan."),
        TelemetryParameter(id = 268, code = "STAT_DSC_OFF_KM_ZAEHLER", name = "Jarak Tempuh Mode DSC Nonaktif Penuh (Distance Traveled DSC Fully Off)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_EVENT_COUNTER", tier = "Tier 3 (Chassis & DSC)", category = "Steering & Dynamics", unit = "km", expectedRange = "0 - 100000 km", description = "Total kilometer yang ditempuh kendaraan saat kontrol stabilitas dinamis DSC dinonaktifkan sepenuhnya (drift mode)."),
        TelemetryParameter(id = 269, code = "STAT_SPORT_MODE_EIN_KM_ZAEHLER", name = "Jarak Tempuh Mode Sport Aktif (Distance Traveled Sport Mode)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_EVENT_COUNTER", tier = "Tier 3 (Chassis & DSC)", category = "Steering & Dynamics", unit = "km", expectedRange = "0 - 100000 km", description = "Total kilometer berkendara dalam mode pengendaraan sport agresif."),
        TelemetryParameter(id = 270, code = "STAT_WLC_ZAEHLER", name = "Penghitung Intervensi Stabilitas Lateral (Lateral Stability Events)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_WLC_ZAEHLER", tier = "Tier 3 (Chassis & DSC)", category = "Steering & Dynamics", unit = "-", expectedRange = "0 - 65535", description = "Jumlah akumulasi pengereman roda selektif yang dilakukan komputer DSC untuk menyelamatkan mobil dari bahaya melintir."),
        TelemetryParameter(id = 271, code = "STAT_COS_DMS_1_WERT", name = "Tegangan Sensor Torsi Setir Saluran 1 (EPS Torque Sensor Cos 1)", ecu = "EPS (Electric Steering)", prgFile = "EPS_90.PRG", jobName = "STATUS_MOMENTENSENSOR", tier = "Tier 3 (Chassis & DSC)", category = "Power Steering EPS/AFS", unit = "V", expectedRange = "1.0 - 4.5 V", description = "Sinyal cosinus sensor torsi kemudi tangan pengemudi pada kolom stir Electric Power Steering (EPS). Mendeteksi kuatnya putaran tangan pengemudi."),
        TelemetryParameter(id = 272, code = "STAT_COS_DMS_2_WERT", name = "Tegangan Sensor Torsi Setir Saluran 2 (EPS Torque Sensor Cos 2)", ecu = "EPS (Electric Steering)", prgFile = "EPS_90.PRG", jobName = "STATUS_MOMENTENSENSOR", tier = "Tier 3 (Chassis & DSC)", category = "Power Steering EPS/AFS", unit = "V", expectedRange = "1.0 - 4.5 V", description = "Sinyal cosinus saluran redundan sensor torsi EPS untuk menjamin kemudi tidak berbelok sendiri secara berbahaya."),
        TelemetryParameter(id = 273, code = "STAT_FAHRZEUGGESCHWINDIGKEIT_CAN_WERT", name = "Kecepatan Kendaraan Diterima EPS (Vehicle Speed at EPS)", ecu = "EPS (Electric Steering)", prgFile = "EPS_90.PRG", jobName = "STATUS_INPUT_SIGNALE", tier = "Tier 3 (Chassis & DSC)", category = "Power Steering EPS/AFS", unit = "km/h", expectedRange = "0 - 300 km/h", description = "Sinyal kecepatan mobil pada modul EPS. Semakin kencang mobil melaju, bantuan tenaga setir semakin diberatkan demi stabilitas jalan tol."),
        TelemetryParameter(id = 274, code = "STAT_FAHRZEUGGESCHWINDIGKEIT_GEFILTERT_WERT", name = "Kecepatan Kendaraan Terfilter Kurva EPS (Filtered Speed for EPS)", ecu = "EPS (Electric Steering)", prgFile = "EPS_90.PRG", jobName = "STATUS_INPUT_SIGNALE", tier = "Tier 3 (Chassis & DSC)", category = "Power Steering EPS/AFS", unit = "km/h", expectedRange = "0 - 300 km/h", description = "Kecepatan mobil yang telah dihaluskan untuk menentukan kurva bobot putaran kemudi secara progresif."),
        TelemetryParameter(id = 275, code = "STAT_FEHLERLAMPE_EPS_EIN", name = "Status Lampu Peringatan Stir EPS (EPS Steering Warning Lamp)", ecu = "EPS (Electric Steering)", prgFile = "EPS_90.PRG", jobName = "STATUS_OUTPUT_SIGNALE", tier = "Tier 3 (Chassis & DSC)", category = "Power Steering EPS/AFS", unit = "0/1", expectedRange = "0 = Off, 1 = On", description = "Status aktivasi ikon setir kuning/merah pada speedometer saat sistem power steering elektrik mengalami kegagalan fungsi."),
        TelemetryParameter(id = 276, code = "STAT_SCHNELLE_LENKWINKELKORREKTUR_AKTIV", name = "Koreksi Balik Cepat Setir Aktif (Rapid Steering Centering Active)", ecu = "EPS (Electric Steering)", prgFile = "EPS_90.PRG", jobName = "STATUS_EPS", tier = "Tier 3 (Chassis & DSC)", category = "Power Steering EPS/AFS", unit = "0/1", expectedRange = "0 = Inactive, 1 = Active", description = "Menandakan motor EPS sedang aktif mengembalikan setir ke posisi lurus (active return-to-center assist) setelah belokan tajam."),
        TelemetryParameter(id = 277, code = "STAT_ABWEICHUNG_MOTORWINKEL_WERT", name = "Deviasi Sudut Motor Reduksi AFS (AFS Motor Angle Deviation)", ecu = "AFS (Active Steering)", prgFile = "AFS_90.PRG", jobName = "STATUS_AFS", tier = "Tier 3 (Chassis & DSC)", category = "Power Steering EPS/AFS", unit = "°", expectedRange = "-15.0 - +15.0 °", description = "Penyimpangan sudut antara motor aktuator planetary gear AFS dan roda kemudi. Kritis saat inisialisasi kalibrasi kemudi aktif."),
        TelemetryParameter(id = 278, code = "STAT_AFS_ALIVE", name = "Sinyal Detak Jantung Modul AFS (AFS Controller Heartbeat)", ecu = "AFS (Active Steering)", prgFile = "AFS_90.PRG", jobName = "STATUS_ALIVE_INFO", tier = "Tier 3 (Chassis & DSC)", category = "Power Steering EPS/AFS", unit = "-", expectedRange = "Alive Signal", description = "Sinyal periodik komunikasi modul kemudi aktif AFS untuk memastikan prosesor mikro bekerja tanpa freeze."),
        TelemetryParameter(id = 279, code = "STAT_CAN_FEHLER_FAHRERLENKWINKEL_WERT", name = "Penghitung Error CAN Sudut Setir (Steering Angle CAN Error Count)", ecu = "AFS (Active Steering)", prgFile = "AFS_90.PRG", jobName = "STATUS_CAN_FEHLER_SIGNALE", tier = "Tier 3 (Chassis & DSC)", category = "Power Steering EPS/AFS", unit = "-", expectedRange = "0 - 255", description = "Jumlah galat komunikasi sinyal sudut kemudi pengemudi pada bus CAN."),
        TelemetryParameter(id = 280, code = "STAT_CAN_FEHLER_FAHRERLENKWINKELGESCHW_WERT", name = "Penghitung Error CAN Kecepatan Putar Setir (Steering Speed CAN Errors)", ecu = "AFS (Active Steering)", prgFile = "AFS_90.PRG", jobName = "STATUS_CAN_FEHLER_SIGNALE", tier = "Tier 3 (Chassis & DSC)", category = "Power Steering EPS/AFS", unit = "-", expectedRange = "0 - 255", description = "Jumlah galat komunikasi laju kecepatan putaran roda kemudi."),
        TelemetryParameter(id = 281, code = "STAT_CAN_FEHLER_SUMMENLENKWINKEL_WERT", name = "Penghitung Error Total Sudut Belok Gandar (Total Axle Angle CAN Errors)", ecu = "AFS (Active Steering)", prgFile = "AFS_90.PRG", jobName = "STATUS_CAN_FEHLER_SIGNALE", tier = "Tier 3 (Chassis & DSC)", category = "Power Steering EPS/AFS", unit = "-", expectedRange = "0 - 255", description = "Jumlah kesalahan pembacaan total sudut belok fisik roda depan yang dihasilkan kombinasi setir dan motor AFS."),
        TelemetryParameter(id = 282, code = "STAT_GIERRATEN_EMPFINDLICHKEIT_1_WERT", name = "Sensitivitas Respon Yaw Rate AFS (AFS Yaw Rate Sensitivity)", ecu = "AFS (Active Steering)", prgFile = "AFS_90.PRG", jobName = "STATUS_AFS", tier = "Tier 3 (Chassis & DSC)", category = "Power Steering EPS/AFS", unit = "-", expectedRange = "0.8 - 1.2", description = "Faktor pengali sensitivitas responsivitas AFS terhadap dinamika putaran kendaraan."),
        TelemetryParameter(id = 283, code = "STAT_QUERBESCHLSEN_WERT", name = "Sensor Akselerasi Lateral Khusus ARS (ARS Lateral Accel Sensor)", ecu = "ARS (Dynamic Drive)", prgFile = "ARS.PRG", jobName = "STATUS_ARS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Active Roll Stabilization", unit = "m/s²", expectedRange = "-15.0 - +15.0 m/s²", description = "Pembacaan sensor akselerometer menyamping independen pada sistem stabilizer aktif ARS Dynamic Drive."),
        TelemetryParameter(id = 284, code = "STAT_FEHLER_QUERBESCHL_DSC_WERT", name = "Error Plausibilitas Akselerasi ARS vs DSC (ARS vs DSC Plausibility Errors)", ecu = "ARS (Dynamic Drive)", prgFile = "ARS.PRG", jobName = "STATUS_ARS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Active Roll Stabilization", unit = "-", expectedRange = "0 - 255", description = "Jumlah pertentangan data percepatan lateral antara modul suspensi aktif ARS dan modul rem DSC."),
        TelemetryParameter(id = 285, code = "STAT_DRUCKSCHWELLE_FEIN_1", name = "Ambang Tekanan Pra-Pengisian Rem Halus 1 (Pre-Fill Low Pressure Threshold)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Braking Hydraulics", unit = "bar", expectedRange = "1.5 - 3.5 bar", description = "Batas ambang tekanan hidrolik minimal untuk inisiasi penempelan kampas rem sebelum pengereman penuh."),
        TelemetryParameter(id = 286, code = "STAT_DRUCKSCHWELLE_FEIN_2", name = "Ambang Tekanan Pra-Pengisian Rem Halus 2 (Pre-Fill Medium Pressure Threshold)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Braking Hydraulics", unit = "bar", expectedRange = "3.5 - 6.0 bar", description = "Batas ambang tekanan hidrolik menengah untuk kesiapan sistem rem."),
        TelemetryParameter(id = 287, code = "STAT_DRUCKSCHWELLE_GROB_1", name = "Ambang Tekanan Pengereman Darurat Kasar (Panic Brake Pressure Threshold)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Braking Hydraulics", unit = "bar", expectedRange = "35 - 75 bar", description = "Ambang batas lonjakan tekanan master rem yang memicu fungsi Brake Assist darurat (menghasilkan gaya rem maksimum otomatis)."),
        TelemetryParameter(id = 288, code = "STAT_ADCR_BRAKE", name = "Nilai Digital ADC Sensor Tekanan Rem (Brake Pressure ADC Digital)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Braking Hydraulics", unit = "-", expectedRange = "0 - 1023", description = "Nilai integer konversi Analog-to-Digital sensor tekanan rem utama. Memverifikasi konverter ADC mikrokontroler DSC bekerja prima."),
        TelemetryParameter(id = 289, code = "STAT_ADCR_POWER", name = "Nilai Digital ADC Catu Daya Solenoid (Solenoid Power ADC Digital)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Braking Hydraulics", unit = "-", expectedRange = "0 - 1023", description = "Nilai digital tegangan internal rel daya katup solenoid DSC."),
        TelemetryParameter(id = 290, code = "STAT_ADCR_TRAIL", name = "Nilai Digital ADC Sensor Tambahan (Auxiliary Sensor ADC Digital)", ecu = "DSC (ABS/DSC)", prgFile = "DSC_87.PRG", jobName = "STATUS_SENSOREN", tier = "Tier 3 (Chassis & DSC)", category = "Braking Hydraulics", unit = "-", expectedRange = "0 - 1023", description = "Saluran pembacaan ADC untuk input bantu stabilitas sasis."),

        // --- G. POWER SUPPLY (tier=4) ---
        TelemetryParameter(id = 291, code = "STAT_SPANNUNG_FIVEVOLTS_SENSOR_DIAG_WERT", name = "Tegangan Rel Catu Daya Sensor 5V (5V Regulated Sensor Rail Voltage)", ecu = "JBBF (Junction Box)", prgFile = "JBBF87.PRG", jobName = "STATUS_ANALOG_INPUTS", tier = "Tier 4 (Battery & Power)", category = "Terminal Voltages", unit = "V", expectedRange = "4.90 - 5.10 V", description = "Tegangan teregulasi 5.0V presisi dari modul Junction Box JBBF untuk seluruh sensor kabin."),
        TelemetryParameter(id = 292, code = "STAT_KL15_WERT", name = "Tegangan Kontak Klem 15 ON (Terminal 15 Switched Voltage)", ecu = "KOMBI / CAS", prgFile = "KOMB87.PRG", jobName = "STATUS_MESSWERTE", tier = "Tier 4 (Battery & Power)", category = "Terminal Voltages", unit = "V", expectedRange = "11.8 - 14.5 V", description = "Tegangan listrik jalur kontak menyala (Ignition ON / KL15) yang mengaktifkan seluruh komputer mobil."),
        TelemetryParameter(id = 293, code = "STAT_KL50_WERT", name = "Tegangan Sinyal Starter Klem 50 (Terminal 50 Cranking Voltage)", ecu = "KOMBI / CAS", prgFile = "KOMB87.PRG", jobName = "STATUS_MESSWERTE", tier = "Tier 4 (Battery & Power)", category = "Terminal Voltages", unit = "V", expectedRange = "0.0 - 12.0 V", description = "Tegangan pemicu solenoid dinamo starter (Terminal 50). Menunjukkan apakah modul CAS mengirim perintah engkol saat tombol Start ditekan."),
        TelemetryParameter(id = 294, code = "STAT_KLR_WERT", name = "Tegangan Aksesoris Radio Klem R (Terminal R Accessory Voltage)", ecu = "KOMBI / CAS", prgFile = "KOMB87.PRG", jobName = "STATUS_MESSWERTE", tier = "Tier 4 (Battery & Power)", category = "Terminal Voltages", unit = "V", expectedRange = "11.8 - 14.5 V", description = "Tegangan aksesoris posisi kunci pertama (Radio on, instrumen standby)."),
        TelemetryParameter(id = 295, code = "STAT_KLEMMENSPANNUNG_WERT", name = "Tegangan Modul Panel Speedometer (Cluster Operating Voltage)", ecu = "KOMBI (Cluster)", prgFile = "KOMB87.PRG", jobName = "STATUS_MESSWERTE", tier = "Tier 4 (Battery & Power)", category = "Terminal Voltages", unit = "V", expectedRange = "11.8 - 14.6 V", description = "Tegangan internal sirkuit panel instrumen speedometer cluster BMW."),
        TelemetryParameter(id = 296, code = "STAT_BATTERIE_SPANNUNG_WERT", name = "Tegangan Baterai di Junction Box (JBBF Battery Voltage)", ecu = "JBBF (Junction Box)", prgFile = "JBBF87.PRG", jobName = "STATUS_ANALOG_INPUTS", tier = "Tier 4 (Battery & Power)", category = "Terminal Voltages", unit = "V", expectedRange = "11.8 - 14.6 V", description = "Tegangan listrik baterai yang diukur di papan sekering utama kabin Junction Box Electronics (JBBF)."),
        TelemetryParameter(id = 297, code = "STAT_ADC_BATTERIE_SPANNUNG_WERT", name = "Tegangan Baterai ADC JBBF (JBBF Battery ADC Voltage)", ecu = "JBBF (Junction Box)", prgFile = "JBBF87.PRG", jobName = "STATUS_ANALOG_INPUTS", tier = "Tier 4 (Battery & Power)", category = "Terminal Voltages", unit = "V", expectedRange = "11.8 - 14.6 V", description = "Pembacaan tegangan analog langsung mikrokontroler JBBF."),
        TelemetryParameter(id = 298, code = "STAT_KL30_H_ZAEHLER_WERT", name = "Penghitung Bangun Tidur Klem 30 (Terminal 30 Wakeup Counter)", ecu = "KOMBI (Cluster)", prgFile = "KOMB87.PRG", jobName = "STATUS_MESSWERTE", tier = "Tier 4 (Battery & Power)", category = "Terminal Voltages", unit = "-", expectedRange = "0 - 65535", description = "Penghitung frekuensi jaringan bus terbangun dari mode tidur (sleep mode)."),
        TelemetryParameter(id = 299, code = "STAT_KL30_H_OFFSET_WERT", name = "Offset Timer Tidur Klem 30 (Terminal 30 Sleep Timer Offset)", ecu = "KOMBI (Cluster)", prgFile = "KOMB87.PRG", jobName = "STATUS_MESSWERTE", tier = "Tier 4 (Battery & Power)", category = "Terminal Voltages", unit = "s", expectedRange = "0 - 3600 s", description = "Timer offset sinkronisasi waktu tidur jaringan kendaraan."),
        TelemetryParameter(id = 300, code = "STAT_KL_15", name = "Status Logis Relay Klem 15 CAS (CAS Relay 15 Contact)", ecu = "CAS (Car Access System)", prgFile = "CAS3.PRG", jobName = "STATUS_CAS_DIAGNOSE", tier = "Tier 4 (Battery & Power)", category = "Terminal Voltages", unit = "0/1", expectedRange = "0 = Off, 1 = On", description = "Kontak relay daya Terminal 15 di dalam modul CAS."),

    ) } // End of posisi 201-300


    // ----------------------------------------------------------------
    // TIER-4: BATTERY, POWER MANAGEMENT & CLUSTER (IDs 301 - 380)
    // ----------------------------------------------------------------
    internal val part4 = with(Part4Shape) { listOf(
        // ===================
        // 1. TERMINAL RELAYS (CAS & JBBF)
        // ===================
        TelemetryParameter(
            id = 301, jobName = "STAT_KL_50", triasGrpName = "Status Logis Relay Starter Klem 50 (CAS Starter Relay Contact)", moduleName = "CAS (Car Access System)",
            file = "CAS3.PRG", diagGruppe = "STATUS_CAS_DIAGNOSE", tier = "Tier 4 (Battery & Power)", category = "Terminal Voltages",
            unit = "0/1", range = "0 = Off, 1 = On", description = "Kontak relay penyala motor starter di dalam CAS."
        ),
        TelemetryParameter(
            id = 302, jobName = "STAT_KL_R", triasGrpName = "Status Logis Relay Klem R CAS (CAS Accessory Relay Contact)", moduleName = "CAS (Car Access System)",
            file = "CAS3.PRG", diagGruppe = "STATUS_CAS_DIAGNOSE", tier = "Tier 4 (Battery & Power)", category = "Terminal Voltages",
            unit = "0/1", range = "0 = Off, 1 = On", description = "Status relay daya aksesoris radio di dalam modul CAS."
        ),
        TelemetryParameter(
            id = 303, jobName = "STAT_BISTABILRELAIS_ON_EIN", triasGrpName = "Kontak Tutup Relay Daya Bistabil (Bistable Relay Closed)", moduleName = "JBBF (Junction Box)",
            file = "JBBF87.PRG", diagGruppe = "STATUS_DIGITAL_OUTPUTS", tier = "Tier 4 (Battery & Power)", category = "Terminal Voltages",
            unit = "0/1", range = "0 = Open, 1 = Closed", description = "Relay pemutus daya utama bistabil posisi tertutup (daya mengalir normal ke seluruh kabin)."
        ),
        TelemetryParameter(
            id = 304, jobName = "STAT_BISTABILRELAIS_OFF_EIN", triasGrpName = "Kontak Buka Relay Daya Bistabil (Bistable Relay Open)", moduleName = "JBBF (Junction Box)",
            file = "JBBF87.PRG", diagGruppe = "STATUS_DIGITAL_OUTPUTS", tier = "Tier 4 (Battery & Power)", category = "Terminal Voltages",
            unit = "0/1", range = "0 = Normal, 1 = Cutoff", description = "Relay bistabil memutus daya darurat (misal saat terdeteksi kecelakaan oleh airbag atau korsleting masif)."
        ),

        // ===================
        // 2. BATTERY MANAGEMENT (IBS) LIVE STATS
        // ===================
        TelemetryParameter(
            id = 305, jobName = "STAT_LADEZUSTAND_AKTUELL_WERT", triasGrpName = "Kondisi Muatan Baterai SoC (Battery State of Charge)", moduleName = "DME IBS (Universal)",
            file = "MEVD172.PRG", diagGruppe = "STATUS_BATTERIEINTEGRATOR", tier = "Tier 4 (Battery & Power)", category = "IBS Battery Management",
            unit = "%", range = "40 - 100 %", description = "Persentase kapasitas pengisian aki real-time dari sensor pintar Intelligent Battery Sensor (IBS). Di bawah 60% memicu pemutusan otomatis blower AC, pemanas kursi, dan lampu kabin."
        ),
        TelemetryParameter(
            id = 306, jobName = "STAT_Q_LADEZUSTAND_AKTUELL_WERT", triasGrpName = "Kualitas Data Muatan Baterai (SoC Plausibility Quality)", moduleName = "DME IBS (Universal)",
            file = "MEVD172.PRG", diagGruppe = "STATUS_BATTERIEINTEGRATOR", tier = "Tier 4 (Battery & Power)", category = "IBS Battery Management",
            unit = "%", range = "0 - 100 %", description = "Derajat kepastian kalkulasi kapasitas baterai yang diintegrasikan oleh algoritma Power Management."
        ),
        TelemetryParameter(
            id = 307, jobName = "STAT_LADUNGSZUSTAND_AKTUELL_WERT", triasGrpName = "Status Pengisian Aki N46 DME (N46 DME Battery Charge State)", moduleName = "DME IBS (N46 MEV9)",
            file = "MEV9N46L.PRG", diagGruppe = "STATUS_BATTERIEINTEGRATOR", tier = "Tier 4 (Battery & Power)", category = "IBS Battery Management",
            unit = "%", range = "40 - 100 %", description = "Pembacaan kapasitas baterai SoC khusus pada komputer mesin 4 silinder N46."
        ),
        TelemetryParameter(
            id = 308, jobName = "STAT_BATTERIESTROM_IBS_WERT", triasGrpName = "Arus Masuk/Keluar Aki IBS (IBS Battery Net Current)", moduleName = "DME IBS (Universal)",
            file = "DDE7.PRG", diagGruppe = "STATUS_BATTERIEINTEGRATOR", tier = "Tier 4 (Battery & Power)", category = "IBS Battery Management",
            unit = "A", range = "-120.0 - +150.0 A", description = "Arus listrik bersih yang mengalir melewati kutub negatif aki. Positif (+) = aki sedang diisi alternator; Negatif (-) = aki sedang terkuras (parasitic draw / drain)."
        ),
        TelemetryParameter(
            id = 309, jobName = "STAT_BATTERIE_KAPAZITAET_WERT", triasGrpName = "Kapasitas Terdaftar Aki Mobil (Registered Battery Capacity)", moduleName = "DME IBS (Universal)",
            file = "MEV9N46L.PRG", diagGruppe = "STATUS_BATTERIEINTEGRATOR", tier = "Tier 4 (Battery & Power)", category = "IBS Battery Management",
            unit = "Ah", range = "70 - 110 Ah", description = "Kapasitas aki (Ampere-Hour) yang teregistrasi di memori DME (misal 90Ah AGM). Sangat penting diregistrasi saat ganti aki baru agar alternator tidak overcharge."
        ),
        TelemetryParameter(
            id = 310, jobName = "STAT_BATTERIEENTLADUNG_GESAMT_WERT", triasGrpName = "Total Ah Terkuras Dari Aki (Total Battery Discharged Ah)", moduleName = "DME IBS (Universal)",
            file = "MEV9N46L.PRG", diagGruppe = "STATUS_BATTERIEINTEGRATOR", tier = "Tier 4 (Battery & Power)", category = "IBS Battery Management",
            unit = "Ah", range = "0 - 50000 Ah", description = "Total kumulatif energi (Ampere-Hour) yang pernah ditarik dari baterai seumur hidupnya."
        ),
        TelemetryParameter(
            id = 311, jobName = "STAT_BATTERIELADUNG_GESAMT_WERT", triasGrpName = "Total Ah Masuk Ke Aki (Total Battery Charged Ah)", moduleName = "DME IBS (Universal)",
            file = "MEV9N46L.PRG", diagGruppe = "STATUS_BATTERIEINTEGRATOR", tier = "Tier 4 (Battery & Power)", category = "IBS Battery Management",
            unit = "Ah", range = "0 - 50000 Ah", description = "Total kumulatif energi yang pernah disuplai alternator ke baterai."
        ),
        TelemetryParameter(
            id = 312, jobName = "STAT_BATTERIELADUNG_BILANZ_WERT", triasGrpName = "Neraca Keseimbangan Arus Aki (Battery Coulomb Balance)", moduleName = "DME IBS (Universal)",
            file = "MEV9N46L.PRG", diagGruppe = "STATUS_BATTERIEINTEGRATOR", tier = "Tier 4 (Battery & Power)", category = "IBS Battery Management",
            unit = "Ah", range = "-500 - +500 Ah", description = "Keseimbangan neraca keluar-masuk muatan listrik aki."
        ),
        TelemetryParameter(
            id = 313, jobName = "STAT_BATTENTLADUNG_GESAMT_BEI_MOTOR_LAEUFT_WERT", triasGrpName = "Pengurasan Aki Saat Mesin Hidup (Discharge with Engine Running)", moduleName = "DME IBS (Universal)",
            file = "MEV9N46L.PRG", diagGruppe = "STATUS_BATTERIEINTEGRATOR", tier = "Tier 4 (Battery & Power)", category = "IBS Battery Management",
            unit = "Ah", range = "0 - 10000 Ah", description = "Indikator jika beban kelistrikan mobil melebihi kapasitas pengisian alternator sehingga aki ikut tekor saat mobil berjalan."
        ),
        TelemetryParameter(
            id = 314, jobName = "STAT_BATTERIETEMPERATUR_MIN_AKTUELL_WERT", triasGrpName = "Suhu Asam Aki IBS Aktual (IBS Battery Acid Core Temp)", moduleName = "DME IBS (Universal)",
            file = "MEVD172.PRG", diagGruppe = "STATUS_BATTERIEINTEGRATOR", tier = "Tier 4 (Battery & Power)", category = "IBS Battery Management",
            unit = "°C", range = "-20 - +65 °C", description = "Suhu elektrolit aki di bagasi belakang. DME menyesuaikan voltase pengisian alternator berdasarkan suhu aki (voltase lebih tinggi saat dingin)."
        ),
        TelemetryParameter(
            id = 315, jobName = "STAT_BATTERIETEMPERATUR_WERT", triasGrpName = "Suhu Aki Sensor IBS M3 (Battery Temp M3)", moduleName = "DME IBS (S65 M3)",
            file = "MSS60.PRG", diagGruppe = "STATUS_BATTERIEINTEGRATOR", tier = "Tier 4 (Battery & Power)", category = "IBS Battery Management",
            unit = "°C", range = "-20 - +65 °C", description = "Suhu baterai dari sensor IBS pada BMW M3."
        ),
        TelemetryParameter(
            id = 316, jobName = "STAT_GENERATOR_ELEKTRONIKTEMPERATUR_WERT", triasGrpName = "Suhu IC Regulator Dinamo Ampere (Alternator Regulator Temp)", moduleName = "DME (Universal)",
            file = "MEVD172.PRG", diagGruppe = "STATUS_GENERATOR", tier = "Tier 4 (Battery & Power)", category = "Alternator & Power",
            unit = "°C", range = "35 - 125 °C", description = "Suhu sirkuit regulator pintar BSD (Bit-Serial Device) alternator. Panas berlebih (> 130°C) adalah tanda khas dioda alternator mulai jebol."
        ),
        TelemetryParameter(
            id = 317, jobName = "STAT_GENERATORTEMPERATUR_WERT", triasGrpName = "Suhu Kumparan Stator Alternator (Alternator Stator Temp)", moduleName = "DME (Universal)",
            file = "MSS60.PRG", diagGruppe = "STATUS_GENERATOR", tier = "Tier 4 (Battery & Power)", category = "Alternator & Power",
            unit = "°C", range = "40 - 135 °C", description = "Suhu tembaga lilitan alternator."
        ),
        TelemetryParameter(
            id = 318, jobName = "STAT_BEREICH_4_HOHEGENAUSLAST_HOHERLADESTROM_WERT", triasGrpName = "Durasi Beban Alternator Berat (High Alt Load & High Current)", moduleName = "DME (Universal)",
            file = "MEVD172.PRG", diagGruppe = "STATUS_GENERATOR", tier = "Tier 4 (Battery & Power)", category = "Alternator & Power",
            unit = "s", range = "0 - 65535 s", description = "Total detik alternator bekerja pada beban tinggi dengan arus pengisian besar."
        ),
        TelemetryParameter(
            id = 319, jobName = "STAT_BEREICH_6_MITTLEREGENAUSLAST_HOHERLADESTROM_WERT", triasGrpName = "Durasi Beban Alternator Sedang (Medium Alt Load & High Current)", moduleName = "DME (Universal)",
            file = "MEVD172.PRG", diagGruppe = "STATUS_GENERATOR", tier = "Tier 4 (Battery & Power)", category = "Alternator & Power",
            unit = "s", range = "0 - 65535 s", description = "Total detik alternator bekerja pada kondisi beban sedang."
        ),
        TelemetryParameter(
            id = 320, jobName = "STAT_RUHESTROM_AKTUELL", triasGrpName = "Arus Bocor Mode Tidur Parasitik (Current Sleep Draw)", moduleName = "DME IBS (Universal)",
            file = "MEV9N46L.PRG", diagGruppe = "STATUS_BATTERIEINTEGRATOR", tier = "Tier 4 (Battery & Power)", category = "IBS Battery Management",
            unit = "mA", range = "5 - 3500 mA", description = "Arus bocor kendaraan saat mobil dikunci parkir tidur. Normal BMW E90: < 40-50 mA (0.04-0.05 A). Nilai > 80 mA mengindikasikan modul yang tidak mau tidur (parasitic battery drain)."
        ),
        TelemetryParameter(
            id = 321, jobName = "STAT_STANDZEIT_LADEZUSTAND_NIEDRIG_AKTUELL", triasGrpName = "Waktu Parkir Dengan Aki Drop Terkini (Parked Duration Low SoC)", moduleName = "DME IBS (Universal)",
            file = "MEVD172.PRG", diagGruppe = "STATUS_BATTERIEINTEGRATOR", tier = "Tier 4 (Battery & Power)", category = "IBS Battery Management",
            unit = "min", range = "0 - 10000 min", description = "Durasi mobil dibiarkan terparkir dengan aki di bawah 50% SoC."
        ),
        TelemetryParameter(
            id = 322, jobName = "STAT_STANDZEIT_LADEZUSTAND_NIEDRIG_GESAMT", triasGrpName = "Total Waktu Akumulasi Aki Drop (Total Parked Time Low SoC)", moduleName = "DME IBS (Universal)",
            file = "MEVD172.PRG", diagGruppe = "STATUS_BATTERIEINTEGRATOR", tier = "Tier 4 (Battery & Power)", category = "IBS Battery Management",
            unit = "min", range = "0 - 50000 min", description = "Total waktu seumur mobil di mana aki dibiarkan dalam kondisi hampir habis (penyebab sulfatasi pelat aki)."
        ),
        TelemetryParameter(
            id = 323, jobName = "STAT_STARTFAEHIGKEITSGRENZE_AKTUELL_WERT", triasGrpName = "Batas Kemampuan Putar Starter Aki (Battery Cranking Limit)", moduleName = "DME IBS (Universal)",
            file = "MEV9N46L.PRG", diagGruppe = "STATUS_BATTERIEINTEGRATOR", tier = "Tier 4 (Battery & Power)", category = "IBS Battery Management",
            unit = "%", range = "30 - 80 %", description = "Ambang batas cadangan daya minimal yang harus dipertahankan aki agar masih sanggup memutar motor starter untuk menyalakan mesin."
        ),
        TelemetryParameter(
            id = 324, jobName = "STAT_SCHLECHTLADEBILANZ", triasGrpName = "Peringatan Kronis Aki Kurang Setrum (Chronic Undercharging Warning)", moduleName = "DME IBS (Universal)",
            file = "MEVD172.PRG", diagGruppe = "STATUS_BATTERIEINTEGRATOR", tier = "Tier 4 (Battery & Power)", category = "IBS Battery Management",
            unit = "0/1", range = "0 = OK, 1 = Undercharged", description = "Peringatan bahwa gaya berkendara pengemudi terlalu banyak perjalanan pendek sehingga alternator tidak sempat mengisi penuh aki."
        ),

        // ===================
        // 3. ELV / STEERING COLUMN MOTOR LOCK
        // ===================
        TelemetryParameter(
            id = 325, jobName = "STAT_ELV_STATUS", triasGrpName = "Status Kunci Setir Elektrik ELV (ELV Steering Lock Status)", moduleName = "CAS (Car Access System)",
            file = "CAS3.PRG", diagGruppe = "STATUS_CAS_DIAGNOSE", tier = "Tier 4 (Battery & Power)", category = "CAS & Anti-Theft",
            unit = "-", range = "Unlocked / Locked / Error", description = "Status operasional mekanisme kunci setir elektrik (Electronic Steering Column Lock - ELV). Masalah paling terkenal di BMW E90 (lampu setir kuning/merah) yang menyebabkan mobil mogok total tak bisa distart."
        ),
        TelemetryParameter(
            id = 326, jobName = "STAT_ERROR_COUNTER_ELV", triasGrpName = "Penghitung Error Internal Kunci Setir ELV (ELV Internal Fault Counter)", moduleName = "CAS (Car Access System)",
            file = "CAS3.PRG", diagGruppe = "STATUS_CAS_DIAGNOSE", tier = "Tier 4 (Battery & Power)", category = "CAS & Anti-Theft",
            unit = "-", range = "0 - 255", description = "Penghitung kegagalan motor ELV. Jika counter ini mencapai angka tertentu (biasanya > 255), CAS akan memblokir starter mesin secara permanen sampai direset Tool32 / alveBex!"
        ),
        TelemetryParameter(
            id = 327, jobName = "STAT_ELV_SPEED", triasGrpName = "Waktu Respons Motor Pasak ELV (ELV Actuation Speed)", moduleName = "CAS (Car Access System)",
            file = "CAS3.PRG", diagGruppe = "STATUS_CAS_DIAGNOSE", tier = "Tier 4 (Battery & Power)", category = "CAS & Anti-Theft",
            unit = "ms", range = "100 - 800 ms", description = "Kecepatan waktu motor ELV menarik pasak pengunci setir. Respons lambat menandakan motor ELV aus atau rel pasak aus kekurangan pelumas."
        ),
        TelemetryParameter(
            id = 328, jobName = "STAT_ELV_WORST_CASE_AKTIV", triasGrpName = "Status Kritis ELV Macet Keras (ELV Worst Case Jamming Active)", moduleName = "CAS (Car Access System)",
            file = "CAS3.PRG", diagGruppe = "STATUS_CAS_DIAGNOSE", tier = "Tier 4 (Battery & Power)", category = "CAS & Anti-Theft",
            unit = "0/1", range = "0 = Normal, 1 = Jammed", description = "Flag bahwa pasak ELV macet total dan gagal membuka saat kunci kontak dimasukkan."
        ),
        TelemetryParameter(
            id = 329, jobName = "STAT_ZV_STATUS", triasGrpName = "Status Global Kunci Pintu Central Lock (Central Locking Status)", moduleName = "CAS (Car Access System)",
            file = "CAS3.PRG", diagGruppe = "STATUS_CAS_DIAGNOSE", tier = "Tier 4 (Battery & Power)", category = "CAS & Anti-Theft",
            unit = "-", range = "Locked / Unlocked", description = "Status sistem penguncian sentral pintu seluruh kendaraan."
        ),

        // ===================
        // 4. SLEEP PREVENTION VERHINDERER (SLEEP LOCK BLOCKERS)
        // ===================
        TelemetryParameter(
            id = 330, jobName = "STAT_ABSCHALTVERHINDERER_AKTIV", triasGrpName = "Master Pencegah Mobil Masuk Sleep (Sleep Prevention Master Active)", moduleName = "CAS (Car Access System)",
            file = "CAS3.PRG", diagGruppe = "STATUS_CAS_DIAGNOSE", tier = "Tier 4 (Battery & Power)", category = "CAS & Anti-Theft",
            unit = "0/1", range = "0 = No, 1 = Preventing Sleep", description = "Flag bahwa ada sistem yang sengaja menolak mobil tidur (sleep). Kunci utama mencari penyebab aki soak semalaman."
        ),
        TelemetryParameter(
            id = 331, jobName = "STAT_ABSCHALTVERHINDERER_BREMSE_AKTIV", triasGrpName = "Tidur Ditolak Akibat Sinyal Rem (Sleep Prevented by Brake Signal)", moduleName = "CAS (Car Access System)",
            file = "CAS3.PRG", diagGruppe = "STATUS_CAS_DIAGNOSE", tier = "Tier 4 (Battery & Power)", category = "CAS & Anti-Theft",
            unit = "0/1", range = "0 = No, 1 = Preventing", description = "Mobil menolak tidur karena switch rem terdeteksi masih tertekan."
        ),
        TelemetryParameter(
            id = 332, jobName = "STAT_ABSCHALTVERHINDERER_KUPPLUNG_AKTIV", triasGrpName = "Tidur Ditolak Akibat Sinyal Kopling (Sleep Prevented by Clutch Signal)", moduleName = "CAS (Car Access System)",
            file = "CAS3.PRG", diagGruppe = "STATUS_CAS_DIAGNOSE", tier = "Tier 4 (Battery & Power)", category = "CAS & Anti-Theft",
            unit = "0/1", range = "0 = No, 1 = Preventing", description = "Mobil menolak tidur karena switch pedal kopling (transmisi manual) aktif."
        ),
        TelemetryParameter(
            id = 333, jobName = "STAT_ABSCHALTVERHINDERER_DIAGNOSE_AKTIV", triasGrpName = "Tidur Ditolak Karena Sesi Diagnostik (Sleep Prevented by Diag Session)", moduleName = "CAS (Car Access System)",
            file = "CAS3.PRG", diagGruppe = "STATUS_CAS_DIAGNOSE", tier = "Tier 4 (Battery & Power)", category = "CAS & Anti-Theft",
            unit = "0/1", range = "0 = No, 1 = Diag Session Active", description = "Jaringan dicegah tidur karena alat scan scanner / EDIABAS sedang berkomunikasi di port OBD."
        ),
        TelemetryParameter(
            id = 334, jobName = "STAT_ABSCHALTVERHINDERER_GESCHWINDIGKEIT_AKTIV", triasGrpName = "Tidur Ditolak Akibat Sinyal Gerak Roda (Sleep Prevented by Road Speed)", moduleName = "CAS (Car Access System)",
            file = "CAS3.PRG", diagGruppe = "STATUS_CAS_DIAGNOSE", tier = "Tier 4 (Battery & Power)", category = "CAS & Anti-Theft",
            unit = "0/1", range = "0 = No, 1 = Vehicle Moving", description = "Mobil menolak tidur karena roda mobil terdeteksi masih bergerak."
        ),
        TelemetryParameter(
            id = 335, jobName = "STAT_ABSCHALTVERHINDERER_MOTORLAUF_AKTIV", triasGrpName = "Tidur Ditolak Karena Mesin Hidup (Sleep Prevented by Running Engine)", moduleName = "CAS (Car Access System)",
            file = "CAS3.PRG", diagGruppe = "STATUS_CAS_DIAGNOSE", tier = "Tier 4 (Battery & Power)", category = "CAS & Anti-Theft",
            unit = "0/1", range = "0 = No, 1 = Engine Running", description = "Mobil tetap terjaga karena putaran mesin masih berlangsung."
        ),
        TelemetryParameter(
            id = 336, jobName = "STAT_ABSCHALTVERHINDERER_WAEHLHEBEL_NICHT_IN_P_AKTIV", triasGrpName = "Tidur Ditolak Karena Shifter Bukan P (Sleep Prevented by Shifter Not in P)", moduleName = "CAS (Car Access System)",
            file = "CAS3.PRG", diagGruppe = "STATUS_CAS_DIAGNOSE", tier = "Tier 4 (Battery & Power)", category = "CAS & Anti-Theft",
            unit = "0/1", range = "0 = No, 1 = Not in P", description = "Mobil menolak tidur karena tuas transmisi otomatis belum dimasukkan ke Parkir (P)."
        ),
        TelemetryParameter(
            id = 337, jobName = "STAT_KL15_EIN_VERHINDERER", triasGrpName = "Penyebab Kontak Klem 15 Dilarang ON (Terminal 15 Turn-On Inhibitor)", moduleName = "CAS (Car Access System)",
            file = "CAS3.PRG", diagGruppe = "STATUS_CAS_DIAGNOSE", tier = "Tier 4 (Battery & Power)", category = "CAS & Anti-Theft",
            unit = "-", range = "Code Reason", description = "Alasan mengapa CAS menolak menyalakan kontak ignition."
        ),
        TelemetryParameter(
            id = 338, jobName = "STAT_KL50_EIN_VERHINDERER", triasGrpName = "Penyebab Starter Klem 50 Dilarang Putar (Starter Crank Inhibitor Reason)", moduleName = "CAS (Car Access System)",
            file = "CAS3.PRG", diagGruppe = "STATUS_CAS_DIAGNOSE", tier = "Tier 4 (Battery & Power)", category = "CAS & Anti-Theft",
            unit = "-", range = "Code Reason", description = "Alasan mengapa mesin tidak mau distarter (misal pedal rem tidak diinjak, immobilizer EWS tidak sinkron, atau ELV terkunci)."
        ),
        TelemetryParameter(
            id = 339, jobName = "STAT_AUTOMATISCHE_ABSCHALTUNG_DURCHGEFUEHRT", triasGrpName = "Pemutusan Listrik Otomatis Sukses (Emergency Power Cutoff Executed)", moduleName = "CAS (Car Access System)",
            file = "CAS3.PRG", diagGruppe = "STATUS_CAS_DIAGNOSE", tier = "Tier 4 (Battery & Power)", category = "CAS & Anti-Theft",
            unit = "0/1", range = "0 = No, 1 = Executed", description = "Status pemutusan arus darurat untuk mencegah kebakaran."
        ),

        // ===================
        // 5. DASHBOARD INSTRUMENT CLUSTER (KOMBI) DATA
        // ===================
        TelemetryParameter(
            id = 340, jobName = "STAT_SIGNAL_SCHLUESSEL_STECKT_WERT", triasGrpName = "Status Remote Key Fob Tertancap Di Slot (Key Fob Inserted in Slot)", moduleName = "EGS / CAS",
            file = "GS19D.PRG", diagGruppe = "STATUS_DIGITAL", tier = "Tier 4 (Battery & Power)", category = "CAS & Anti-Theft",
            unit = "0/1", range = "0 = Removed, 1 = Inserted", description = "Kontak mekanis slot kunci di dashboard apakah remote BMW sedang tertancap."
        ),
        TelemetryParameter(
            id = 341, jobName = "STAT_HEBELGEBER1_WERT", triasGrpName = "BBM Tangki Pelampung Kiri (Left Fuel Tank Level Sensor)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_MESSWERTE", tier = "Tier 4 (Battery & Power)", category = "Instrument Cluster",
            unit = "Liter", range = "0 - 35 Liter", description = "Kapasitas bensin di ruang tangki sebelah kiri (Hebelgeber 1). BMW E90 menggunakan tangki pelana (saddle tank) kembar. Jika pelampung kiri dan kanan tidak seimbang, pompa hisap transfer siphon tangki tersumbat!"
        ),
        TelemetryParameter(
            id = 342, jobName = "STAT_HEBELGEBER2_WERT", triasGrpName = "BBM Tangki Pelampung Kanan (Right Fuel Tank Level Sensor)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_MESSWERTE", tier = "Tier 4 (Battery & Power)", category = "Instrument Cluster",
            unit = "Liter", range = "0 - 35 Liter", description = "Kapasitas bensin di ruang tangki sebelah kanan (Hebelgeber 2 - tempat pompa bensin utama berada)."
        ),
        TelemetryParameter(
            id = 343, jobName = "STAT_TANKPHASE", triasGrpName = "Fase Damping Fluktuasi Bensin (Fuel Slosh Damping Phase)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_MESSWERTE", tier = "Tier 4 (Battery & Power)", category = "Instrument Cluster",
            unit = "-", range = "Phase 0 - 3", description = "Status filter peredam guncangan permukaan bensin saat mobil berbelok atau mengerem agar jarum bensin tidak naik-turun liar."
        ),
        TelemetryParameter(
            id = 344, jobName = "STAT_AKT_KM_STAND_WERT", triasGrpName = "Odometer Jarak Tempuh Asli Mobil (Total Master Odometer)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_BETRIEBSDATEN_LESEN", tier = "Tier 4 (Battery & Power)", category = "Instrument Cluster",
            unit = "km", range = "0 - 999999 km", description = "Jarak tempuh total kendaraan yang tersimpan di chip EEPROM cluster instrumen speedometer."
        ),
        TelemetryParameter(
            id = 345, jobName = "STAT_TAGESZAEHLER_WERT", triasGrpName = "Odometer Perjalanan Trip (Trip Odometer)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_BETRIEBSDATEN_LESEN", tier = "Tier 4 (Battery & Power)", category = "Instrument Cluster",
            unit = "km", range = "0 - 9999.9 km", description = "Jarak tempuh perjalanan trip A/B sejak terakhir direset oleh pengemudi."
        ),
        TelemetryParameter(
            id = 346, jobName = "STAT_GESCHWINDIGKEIT_WERT", triasGrpName = "Kecepatan Speedometer Cluster (Cluster Indicated Speed)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_BETRIEBSDATEN_LESEN", tier = "Tier 4 (Battery & Power)", category = "Instrument Cluster",
            unit = "km/h", range = "0 - 280 km/h", description = "Kecepatan kendaraan yang sedang ditunjukkan oleh jarum speedometer di dashboard (biasanya terdapat sedikit offset kalibrasi legal keselamatan)."
        ),
        TelemetryParameter(
            id = 347, jobName = "STAT_GEDAEMPFT_ANZ_WERT", triasGrpName = "Sinyal Jarum Speedometer Terfilter (Damped Speedo Needle)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_BETRIEBSDATEN_LESEN", tier = "Tier 4 (Battery & Power)", category = "Instrument Cluster",
            unit = "km/h", range = "0 - 280 km/h", description = "Sinyal luaran stepper motor jarum speedometer yang telah diredam getarannya."
        ),
        TelemetryParameter(
            id = 348, jobName = "STAT_DREHZAHL_WERT", triasGrpName = "Tachometer Putaran Mesin Cluster (Cluster Tachometer RPM)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_BETRIEBSDATEN_LESEN", tier = "Tier 4 (Battery & Power)", category = "Instrument Cluster",
            unit = "1/min", range = "0 - 8000 RPM", description = "Sinyal RPM mesin yang ditampilkan pada tachometer speedometer."
        ),
        TelemetryParameter(
            id = 349, jobName = "STAT_A_TEMP_ANZEIGE_WERT", triasGrpName = "Suhu Udara Luar Layar Speedometer (Ambient Outside Temp Display)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_A_TEMP_LESEN", tier = "Tier 4 (Battery & Power)", category = "Instrument Cluster",
            unit = "°C", range = "-40 - +50 °C", description = "Suhu udara luar kendaraan yang ditampilkan pada layar tengah speedometer. Sensor terletak di balik bumper depan bawah; jika rusak/copot akan membaca -40.0°C."
        ),
        TelemetryParameter(
            id = 350, jobName = "STAT_A_TEMP_ROHWERT_WERT", triasGrpName = "Sinyal Mentah Sensor Suhu Luar (Raw Outside Temp Sensor)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_A_TEMP_LESEN", tier = "Tier 4 (Battery & Power)", category = "Instrument Cluster",
            unit = "°C", range = "-40 - +50 °C", description = "Suhu mentah sensor NTC bumper depan sebelum dihaluskan perhitungan kecepatan angin."
        ),
        TelemetryParameter(
            id = 351, jobName = "STAT_AVKM_WW_WERT", triasGrpName = "Konsumsi BBM Rata-Rata Cluster (Average Fuel Consumption)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_BETRIEBSDATEN_LESEN", tier = "Tier 4 (Battery & Power)", category = "Instrument Cluster",
            unit = "l/100km", range = "0 - 30.0 l/100km", description = "Rata-rata konsumsi bahan bakar pada On-Board Computer (liter/100 km)."
        ),
        TelemetryParameter(
            id = 352, jobName = "STAT_AVKM_QW_WERT", triasGrpName = "Konsumsi BBM Trip Singkat (Short-Term Fuel Consumption)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_BETRIEBSDATEN_LESEN", tier = "Tier 4 (Battery & Power)", category = "Instrument Cluster",
            unit = "l/100km", range = "0 - 30.0 l/100km", description = "Konsumsi bahan bakar jangka pendek untuk grafik konsumsi instan."
        ),
        TelemetryParameter(
            id = 353, jobName = "STAT_AVKM_START", triasGrpName = "Konsumsi BBM Sejak Awal Mulai Jalan (Trip Start Fuel Consumption)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_BETRIEBSDATEN_LESEN", tier = "Tier 4 (Battery & Power)", category = "Instrument Cluster",
            unit = "l/100km", range = "0 - 30.0 l/100km", description = "Konsumsi bahan bakar rata-rata sejak mesin distart pada perjalanan terakhir."
        ),

        // ===================
        // 6. CHECK CONTROL IDS
        // ===================
        TelemetryParameter(
            id = 354, jobName = "STAT_CC_ID_ANZAHL", triasGrpName = "Jumlah Pesan Peringatan Check Control (Active CC-ID Count)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_BOS_CC_DATEN", tier = "Tier 4 (Battery & Power)", category = "Instrument Cluster",
            unit = "-", range = "0 - 20", description = "Jumlah total peringatan segitiga kuning/merah Check Control yang sedang aktif di mobil."
        ),
        TelemetryParameter(
            id = 355, jobName = "STAT_CC_ID", triasGrpName = "Kode Nomor Peringatan Check Control (Active Check Control ID)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_BOS_CC_DATEN", tier = "Tier 4 (Battery & Power)", category = "Instrument Cluster",
            unit = "-", range = "CC-ID Code", description = "Nomor kode pesan Check Control (misal CC-ID 24 = Lampu Rem Mati, CC-ID 71 = Tekanan Ban Kurang, CC-ID 309 = Pompa Bahan Bakar Bermasalah)."
        ),
        TelemetryParameter(
            id = 356, jobName = "STAT_CC_NUMMERN", triasGrpName = "Nomor Urut Pesan Peringatan (Check Control Event Sequence)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_BOS_CC_DATEN", tier = "Tier 4 (Battery & Power)", category = "Instrument Cluster",
            unit = "-", range = "Event Number", description = "Urutan prioritas hierarki peringatan bahaya di panel instrumen."
        ),

        // ===================
        // 7. ALTERNATOR CURRENT, ODOMETER PULSES & BODY CURRENT (IDs 357 - 360)
        // ===================
        TelemetryParameter(
            id = 357, jobName = "STAT_GENERATORSTROM_IBS_WERT", triasGrpName = "Arus Pengisian Generator Alternator (Alternator Charging Current)", moduleName = "IBS / Alternator",
            file = "DDE6.PRG", diagGruppe = "STATUS_MESSWERTBLOCK_LESEN", tier = "Tier 4 (Battery & Power)", category = "Alternator & Charging",
            unit = "A", range = "-150 - +180 A", description = "Arus listrik bersih yang disuplai oleh alternator menuju baterai dan sistem kelistrikan mobil yang diukur sensor cerdas IBS."
        ),
        TelemetryParameter(
            id = 358, jobName = "STAT_GWSZ_STAND_WERT", triasGrpName = "Pulsa Jarak Tempuh Master KOMBI (Cluster Hardware Odometer Pulses)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_GESAMTWAGENSCHLUESSEL", tier = "Tier 4 (Battery & Power)", category = "Instrument Cluster",
            unit = "Pulses", range = "0 - 10000000", description = "Penghitung pulsa perangkat keras jarak tempuh odometer murni yang tersimpan dalam chip EEPROM modul cluster KOMBI."
        ),
        TelemetryParameter(
            id = 359, jobName = "STAT_GWSZ_CAS", triasGrpName = "Pulsa Odometer Tersinkronisasi CAS (CAS Synchronized Distance Pulses)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_GESAMTWAGENSCHLUESSEL", tier = "Tier 4 (Battery & Power)", category = "Instrument Cluster",
            unit = "Pulses", range = "0 - 10000000", description = "Penghitung pulsa jarak tempuh terenkripsi dari modul CAS (Car Access System) yang dicocokkan dengan speedometer untuk verifikasi keaslian jarak tempuh mobil (anti-tamper)."
        ),
        TelemetryParameter(
            id = 360, jobName = "STAT_STROM_WASCHDUESENHEIZUNG_AUSSENSPIEGEL_DIAG_WERT", triasGrpName = "Arus Pemanas Spion & Washer Nozzle (Heated Mirror & Washer Jet Current)", moduleName = "JBBF (Junction Box)",
            file = "JBBF87.PRG", diagGruppe = "STATUS_ANALOG_INPUTS", tier = "Tier 4 (Battery & Power)", category = "Body Electronics",
            unit = "mA", range = "0 - 1500 mA", description = "Arus sirkuit pemanas kaca spion luar dan nozzle pembersih kaca depan yang diatur modul JBBF."
        ),

        // ===================
        // 8. CONDITION BASED SERVICE (CBS)
        // ===================
        TelemetryParameter(
            id = 361, jobName = "STAT_CBS_STATUS_01", triasGrpName = "Status Servis CBS 1 - Oli Mesin (CBS Status 1 Engine Oil)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "-", range = "OK / Due / Overdue", description = "Status kelayakan interval servis oli mesin (Engine Oil Service)."
        ),
        TelemetryParameter(
            id = 362, jobName = "STAT_CBS_STATUS_02", triasGrpName = "Status Servis CBS 2 - Kampas Rem Depan (CBS Status 2 Front Brake)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "-", range = "OK / Due / Overdue", description = "Status kelayakan interval penggantian kampas rem depan."
        ),
        TelemetryParameter(
            id = 363, jobName = "STAT_CBS_STATUS_03", triasGrpName = "Status Servis CBS 3 - Kampas Rem Belakang (CBS Status 3 Rear Brake)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "-", range = "OK / Due / Overdue", description = "Status kelayakan interval penggantian kampas rem belakang."
        ),
        TelemetryParameter(
            id = 364, jobName = "STAT_CBS_STATUS_04", triasGrpName = "Status Servis CBS 4 - Minyak Rem Flush (CBS Status 4 Brake Fluid)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "-", range = "OK / Due / Overdue", description = "Status interval 2 tahunan kuras minyak rem."
        ),
        TelemetryParameter(
            id = 365, jobName = "STAT_CBS_STATUS_05", triasGrpName = "Status Servis CBS 5 - Filter AC Kabin (CBS Status 5 Microfilter)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "-", range = "OK / Due / Overdue", description = "Status penggantian filter kabin mikrofilter AC."
        ),
        TelemetryParameter(
            id = 366, jobName = "STAT_CBS_STATUS_06", triasGrpName = "Status Servis CBS 6 - Busi Pengapian (CBS Status 6 Spark Plugs)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "-", range = "OK / Due / Overdue", description = "Status penggantian busi pengapian (bensin)."
        ),
        TelemetryParameter(
            id = 367, jobName = "STAT_CBS_STATUS_07", triasGrpName = "Status Servis CBS 7 - Filter Partikulat DPF (CBS Status 7 DPF)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "-", range = "OK / Due / Overdue", description = "Status estimasi sisa usia pakai filter DPF (diesel)."
        ),
        TelemetryParameter(
            id = 368, jobName = "STAT_CBS_STATUS_08", triasGrpName = "Status Servis CBS 8 - Inspeksi Kendaraan (CBS Status 8 Vehicle Check)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "-", range = "OK / Due / Overdue", description = "Status inspeksi menyeluruh kondisi kendaraan."
        ),
        TelemetryParameter(
            id = 369, jobName = "STAT_CBS_STATUS_09", triasGrpName = "Status Servis CBS 9 - Uji Emisi Gas Buang (CBS Status 9 Exhaust Check)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "-", range = "OK / Due / Overdue", description = "Status uji kepatuhan emisi gas buang berkala."
        ),
        TelemetryParameter(
            id = 370, jobName = "STAT_CBS_STATUS_10", triasGrpName = "Status Servis CBS 10 - Kuras Coolant Radiator (CBS Status 10 Coolant)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "-", range = "OK / Due / Overdue", description = "Status penggantian air pendingin radiator."
        ),

        // DETAIL PERSENTASE / SISA JARAK SERVIS CBS
        TelemetryParameter(
            id = 371, jobName = "STAT_CBS_STATUS_WERT_01", triasGrpName = "Sisa Jarak Servis Oli Mesin (CBS 1 Remaining Distance)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "km", range = "0 - 30000 km", description = "Sisa jarak kilometer sebelum oli mesin wajib diganti."
        ),
        TelemetryParameter(
            id = 372, jobName = "STAT_CBS_STATUS_WERT_02", triasGrpName = "Sisa Jarak Kampas Rem Depan (CBS 2 Remaining Distance)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "km", range = "0 - 80000 km", description = "Sisa kilometer sebelum kampas rem depan habis."
        ),
        TelemetryParameter(
            id = 373, jobName = "STAT_CBS_STATUS_WERT_03", triasGrpName = "Sisa Jarak Kampas Rem Belakang (CBS 3 Remaining Distance)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "km", range = "0 - 80000 km", description = "Sisa kilometer sebelum kampas rem belakang habis."
        ),
        TelemetryParameter(
            id = 374, jobName = "STAT_CBS_STATUS_WERT_04", triasGrpName = "Sisa Waktu Kuras Minyak Rem (CBS 4 Remaining Due Date)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "%", range = "0 - 100 %", description = "Persentase waktu yang tersisa sebelum jadwal kuras minyak rem tiba."
        ),
        TelemetryParameter(
            id = 375, jobName = "STAT_CBS_STATUS_WERT_05", triasGrpName = "Sisa Jarak Filter AC Kabin (CBS 5 Remaining Distance)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "km", range = "0 - 60000 km", description = "Sisa kilometer sebelum filter AC kabin kotor."
        ),
        TelemetryParameter(
            id = 376, jobName = "STAT_CBS_STATUS_WERT_06", triasGrpName = "Sisa Jarak Busi Mesin (CBS 6 Remaining Distance)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "km", range = "0 - 100000 km", description = "Sisa kilometer pemakaian busi."
        ),
        TelemetryParameter(
            id = 377, jobName = "STAT_CBS_STATUS_WERT_07", triasGrpName = "Sisa Jarak Penggantian DPF (CBS 7 Remaining Distance)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "km", range = "0 - 250000 km", description = "Sisa kilometer estimasi ketahanan filter DPF."
        ),
        TelemetryParameter(
            id = 378, jobName = "STAT_CBS_STATUS_WERT_08", triasGrpName = "Sisa Jarak Servis Berkala (CBS 8 Remaining Distance)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "km", range = "0 - 60000 km", description = "Sisa jarak kilometer menuju jadwal pengecekan mobil."
        ),
        TelemetryParameter(
            id = 379, jobName = "STAT_CBS_STATUS_WERT_09", triasGrpName = "Sisa Jarak Uji Emisi (CBS 9 Remaining Distance)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "km", range = "0 - 60000 km", description = "Sisa jarak menuju jadwal uji emisi."
        ),
        TelemetryParameter(
            id = 380, jobName = "STAT_CBS_STATUS_WERT_10", triasGrpName = "Sisa Jarak Penggantian Coolant (CBS 10 Remaining Distance)", moduleName = "KOMBI (Cluster)",
            file = "KOMB87.PRG", diagGruppe = "STATUS_CBS_WERTE", tier = "Tier 4 (Battery & Power)", category = "CBS Service Intervals",
            unit = "km", range = "0 - 100000 km", description = "Sisa jarak kilometer menuju kuras air radiator."
        ),

        // =======================
        // 9. IHKA CLIMATE CONTROL & AIR CONDITIONING LOOP PRESSURES (IDs 381 - 400)
        // =======================
        TelemetryParameter(
            id = 381, jobName = "STAT_DRUCK_KAELTEMITTEL_WERT", triasGrpName = "Tekanan Tinggi Freon AC (Refrigerant High Pressure)", moduleName = "IHKA (Climate Control)",
            file = "IHKA87.PRG", diagGruppe = "STATUS_MESSWERTE", tier = "Tier 5 (Climate Control)", category = "AC Refrigerant Loop",
            unit = "bar", range = "2.0 - 25.0 bar", description = "Tekanan gas freon pipa AC (refrigerant pressure). Standar: 4-8 bar saat mati; 12-18 bar saat kompresor bekerja. Di bawah 3 bar menandakan freon bocor/habis, kompresor akan diproteksi agar tidak berputar."
        ),
        TelemetryParameter(
            id = 382, jobName = "STAT_TEMP_VERDAMPFER_WERT", triasGrpName = "Suhu Evaporator AC Kabin (Evaporator Core Temp)", moduleName = "IHKA (Climate Control)",
            file = "IHKA87.PRG", diagGruppe = "STATUS_MESSWERTE", tier = "Tier 5 (Climate Control)", category = "AC Refrigerant Loop",
            unit = "°C", range = "1.0 - 10.0 °C", description = "Sensor suhu langsung pada sirip pendingin evaporator di dalam dashboard. Suhu dijaga antara 2°C - 5°C untuk mencegah kisi evaporator membeku menjadi es (evaporator icing)."
        ),
        TelemetryParameter(
            id = 383, jobName = "STAT_T_VERDAMPFER_WERT", triasGrpName = "Suhu Evaporator Terfilter (Filtered Evaporator Temp)", moduleName = "IHKA (Climate Control)",
            file = "IHKA87.PRG", diagGruppe = "STATUS_ANALOG_PORT", tier = "Tier 5 (Climate Control)", category = "AC Refrigerant Loop",
            unit = "°C", range = "1.0 - 10.0 °C", description = "Suhu evaporator yang telah difilter secara matematis untuk kontrol modulasi katup kompresor."
        ),
        TelemetryParameter(
            id = 384, jobName = "STAT_KLIMAKOMPRESSOR_EIN_WERT", triasGrpName = "Status Kompresor AC Aktif (AC Compressor Active Flag)", moduleName = "IHKA (Climate Control)",
            file = "IHKA87.PRG", diagGruppe = "STATUS_ANALOG_PORT", tier = "Tier 5 (Climate Control)", category = "AC Refrigerant Loop",
            unit = "0/1", range = "0 = Off, 1 = On", description = "Perintah aktivasi sistem refrigerasi kompresor AC dari modul IHKA."
        ),
        TelemetryParameter(
            id = 385, jobName = "STAT_ADC_KOMPRESSORVENTIL_STROM_WERT", triasGrpName = "Arus Katup Pengatur Kompresor AC (Compressor Valve Current)", moduleName = "JBBF (Junction Box)",
            file = "JBBF87.PRG", diagGruppe = "STATUS_ANALOG_INPUTS", tier = "Tier 5 (Climate Control)", category = "AC Refrigerant Loop",
            unit = "mA", range = "0 - 850 mA", description = "Arus listrik katup pengatur swashplate kompresor variabel (kompresor BMW tipe clutchless selalu berputar dan dikontrol secara elektrik via katup kontrol ini)."
        ),
        TelemetryParameter(
            id = 386, jobName = "STAT_AUC_WERT", triasGrpName = "Sensor Polusi Kualitas Udara AUC (AUC Air Quality Sensor)", moduleName = "IHKA (Climate Control)",
            file = "IHKA87.PRG", diagGruppe = "STATUS_ANALOG_PORT", tier = "Tier 5 (Climate Control)", category = "Air Quality & Sensors",
            unit = "%", range = "0 - 100 %", description = "Tingkat polusi gas buang (CO/NOx) yang dideteksi oleh sensor AUC di dekat intake radiator. Jika polusi tinggi, IHKA otomatis menutup sirkulasi udara luar."
        ),
        TelemetryParameter(
            id = 387, jobName = "STAT_T_AUSSEN_WERT", triasGrpName = "Suhu Udara Luar Terukur IHKA (Outside Ambient Temp IHKA)", moduleName = "IHKA (Climate Control)",
            file = "IHKA87.PRG", diagGruppe = "STATUS_ANALOG_PORT", tier = "Tier 5 (Climate Control)", category = "Air Quality & Sensors",
            unit = "°C", range = "-40 - +50 °C", description = "Suhu lingkungan eksterior yang diterima modul kontrol pendingin untuk mengkalkulasi beban termal kabin."
        ),
        TelemetryParameter(
            id = 388, jobName = "STAT_T_SOLLWERT_FA_WERT", triasGrpName = "Target Suhu Setpoint Pengemudi (Driver Target Setpoint Temp)", moduleName = "IHKA (Climate Control)",
            file = "IHKA87.PRG", diagGruppe = "STATUS_ANALOG_PORT", tier = "Tier 5 (Climate Control)", category = "Temperature Regulation",
            unit = "°C", range = "16.0 - 28.0 °C", description = "Nilai suhu target yang dipilih oleh pengemudi pada dial pengatur suhu kabin."
        ),
        TelemetryParameter(
            id = 389, jobName = "STAT_T_SOLLWERT_BF_WERT", triasGrpName = "Target Suhu Setpoint Penumpang (Passenger Target Setpoint Temp)", moduleName = "IHKA (Climate Control)",
            file = "IHKA87.PRG", diagGruppe = "STATUS_ANALOG_PORT", tier = "Tier 5 (Climate Control)", category = "Temperature Regulation",
            unit = "°C", range = "16.0 - 28.0 °C", description = "Nilai suhu target dual-zone yang dipilih oleh penumpang depan."
        ),
        TelemetryParameter(
            id = 390, jobName = "STAT_SOLARSENSOR_WERT", triasGrpName = "Intensitas Radiasi Sinar Matahari (Solar Radiation Intensity)", moduleName = "IHKA (Climate Control)",
            file = "IHKA87.PRG", diagGruppe = "STATUS_ANALOG_PORT", tier = "Tier 5 (Climate Control)", category = "Air Quality & Sensors",
            unit = "%", range = "0 - 100 %", description = "Sensor fotodioda di dashboard depan yang mengukur panas sinar matahari langsung untuk mengkompensasi suhu hembusan AC."
        ),
        TelemetryParameter(
            id = 391, jobName = "STAT_12V_AUSGANG_WERT", triasGrpName = "Tegangan Rel Daya 12V IHKA (IHKA 12V Power Rail)", moduleName = "IHKA (Climate Control)",
            file = "IHKA87.PRG", diagGruppe = "STATUS_ANALOG_PORT", tier = "Tier 5 (Climate Control)", category = "Climate Electrical",
            unit = "V", range = "11.5 - 14.5 V", description = "Tegangan sirkuit daya 12V internal modul AC."
        ),
        TelemetryParameter(
            id = 392, jobName = "STAT_BETRIEBSSPANNUNG_WERT", triasGrpName = "Tegangan Suplai Operasional IHKA (Operating Supply Voltage)", moduleName = "IHKA (Climate Control)",
            file = "IHKA87.PRG", diagGruppe = "STATUS_MESSWERTE", tier = "Tier 5 (Climate Control)", category = "Climate Electrical",
            unit = "V", range = "11.5 - 14.5 V", description = "Tegangan catu daya utama baterai yang diterima modul kontrol pendingin kabin."
        ),
        TelemetryParameter(
            id = 393, jobName = "STAT_KLEMME_30_WERT", triasGrpName = "Tegangan Klem 30 Masuk IHKA (Terminal 30 Voltage IHKA)", moduleName = "IHKA (Climate Control)",
            file = "IHKA87.PRG", diagGruppe = "STATUS_ANALOG_PORT", tier = "Tier 5 (Climate Control)", category = "Climate Electrical",
            unit = "V", range = "11.5 - 14.8 V", description = "Tegangan baterai permanen klem 30 pada modul pengatur AC."
        ),
        TelemetryParameter(
            id = 394, jobName = "STAT_ASIC_STROM_WERT", triasGrpName = "Konsumsi Arus IC Stepper IHKA (IHKA Stepper Driver Current)", moduleName = "IHKA (Climate Control)",
            file = "IHKA87.PRG", diagGruppe = "STATUS_ANALOG_PORT", tier = "Tier 5 (Climate Control)", category = "Climate Electrical",
            unit = "mA", range = "50 - 500 mA", description = "Konsumsi arus listrik chip sirkuit terpadu (ASIC) penggerak motor flap AC."
        ),
        TelemetryParameter(
            id = 395, jobName = "STAT_TEMP_INNEN_WERT", triasGrpName = "Suhu Ruang Kabin Mobil (Interior Cabin Temperature)", moduleName = "IHKA (Climate Control)",
            file = "IHKA87.PRG", diagGruppe = "STATUS_MESSWERTE", tier = "Tier 5 (Climate Control)", category = "Cabin Air Temperatures",
            unit = "°C", range = "-20 - +60 °C", description = "Sensor suhu udara kabin di balik kisi ventilasi panel AC (dilengkapi kipas hisap kecil NTC)."
        ),
        TelemetryParameter(
            id = 396, jobName = "STAT_TEMP_ML_LINKS_WERT", triasGrpName = "Suhu Udara Campur Kiri (Left Mixed Air Temp)", moduleName = "IHKA (Climate Control)",
            file = "IHKA87.PRG", diagGruppe = "STATUS_MESSWERTE", tier = "Tier 5 (Climate Control)", category = "Cabin Air Temperatures",
            unit = "°C", range = "0 - 70 °C", description = "Suhu udara hembusan saluran ventilasi sisi pengemudi."
        ),
        TelemetryParameter(
            id = 397, jobName = "STAT_TEMP_ML_RECHTS_WERT", triasGrpName = "Suhu Udara Campur Kanan (Right Mixed Air Temp)", moduleName = "IHKA (Climate Control)",
            file = "IHKA87.PRG", diagGruppe = "STATUS_MESSWERTE", tier = "Tier 5 (Climate Control)", category = "Cabin Air Temperatures",
            unit = "°C", range = "0 - 70 °C", description = "Suhu udara hembusan saluran ventilasi sisi penumpang."
        ),
        TelemetryParameter(
            id = 398, jobName = "STAT_TEMP_FUSSR_LINKS_WERT", triasGrpName = "Suhu Saluran Udara Kaki Kiri (Left Footwell Air Temp)", moduleName = "IHKA (Climate Control)",
            file = "IHKA87.PRG", diagGruppe = "STATUS_MESSWERTE", tier = "Tier 5 (Climate Control)", category = "Cabin Air Temperatures",
            unit = "°C", range = "0 - 70 °C", description = "Suhu hembusan udara ke area kaki pengemudi."
        ),
        TelemetryParameter(
            id = 399, jobName = "STAT_TEMP_FUSSR_RECHTS_WERT", triasGrpName = "Suhu Saluran Udara Kaki Kanan (Right Footwell Air Temp)", moduleName = "IHKA (Climate Control)",
            file = "IHKA87.PRG", diagGruppe = "STATUS_MESSWERTE", tier = "Tier 5 (Climate Control)", category = "Cabin Air Temperatures",
            unit = "°C", range = "0 - 70 °C", description = "Suhu hembusan udara ke area kaki penumpang."
        ),
        TelemetryParameter(
            id = 400, jobName = "STAT_TEMP_DISPLAY_WERT", triasGrpName = "Suhu Permukaan Layar IHKA (Climate Display Temp)", moduleName = "IHKA (Climate Control)",
            file = "IHKA87.PRG", diagGruppe = "STATUS_MESSWERTE", tier = "Tier 5 (Climate Control)", category = "Cabin Air Temperatures",
            unit = "°C", range = "0 - 70 °C", description = "Suhu termal pada unit tampilan display AC untuk kompensasi pembacaan suhu interior."
        )
    ) }


    /**
     * Ids 401 to 500, positional like part1. No shape object is in scope here, so these calls go
     * straight to the model constructor and follow its own argument order. Ids 401 to 440 carry
     * the Tier 5 string and 441 to 500 the Tier 6 string. Some range texts are not numeric spans:
     * id 464 holds just 50, and id 459 holds 0.0 / 12.0 - 14.0 V. Code reading this field
     * therefore cannot assume it contains exactly two numbers.
     */
    internal val part5: List<TelemetryParameter> = listOf(
        TelemetryParameter(401, "STAT_WASSERTEMPERATUR_CELSIUS", "Suhu Air Pemanas Heater Core (Heater Core Inflow Temp)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_MESSWERTE", "Tier 5 (Climate Control)", "Heating & Water Valves", "°C", "20 - 110 °C", "Suhu cairan pendingin mesin yang masuk ke radiator heater core kabin untuk pemanas."),
        TelemetryParameter(402, "STAT_PROZENT_WASSERVENTIL_PWM_WERT", "Duty Cycle Katup Air Pemanas (Heater Water Valve PWM)", "JBBF (Junction Box)", "JBBF87.PRG", "STATUS_ANALOG_INPUTS", "Tier 5 (Climate Control)", "Heating & Water Valves", "%", "0 - 100 %", "Sinyal modulasi lebar pulsa (PWM) pada katup solenoid air panas heater core. 0% = Dingin penuh; 100% = Pemanas maksimal."),
        TelemetryParameter(403, "STAT_DOSIERPUMPE_WERT", "Frekuensi Pompa Dosing Pemanas Tambahan (Aux Heater Dosing Pump)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_DOSIERPUMPE", "Tier 5 (Climate Control)", "Auxiliary Heating", "Hz", "0 - 10 Hz", "Frekuensi injeksi pompa bahan bakar pemanas kabin independen (Webasto auxiliary heater)."),
        TelemetryParameter(404, "STAT_DOSIERPUMPENFREQUENZ_PERIODENDAUER_HERZ", "Periode Denyut Pompa Dosing Bahan Bakar (Dosing Pump Pulse Period)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_DOSIERPUMPE", "Tier 5 (Climate Control)", "Auxiliary Heating", "Hz", "0 - 10 Hz", "Periode waktu detak pengisian bahan bakar pemanas."),
        TelemetryParameter(405, "STAT_GLUEHELEMENTWIDERSTAND_WERT", "Resistansi Pemanas Elemen Glow (Glow Element Resistance)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_STANDHEIZUNG", "Tier 5 (Climate Control)", "Auxiliary Heating", "Ohm", "0.2 - 2.0 Ohm", "Hambatan listrik elemen pemantik burner pemanas kabin."),
        TelemetryParameter(406, "STAT_GLUESTIFT_WERT", "Arus Busi Pijar Pemanas Tambahan (Aux Heater Glow Pin Current)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_STANDHEIZUNG", "Tier 5 (Climate Control)", "Auxiliary Heating", "A", "0 - 20 A", "Arus listrik busi pemantik bahan bakar burner pemanas."),
        TelemetryParameter(407, "STAT_FLAMME_WERT", "Sensor Api Pembakaran Pemanas (Flame Detection Value)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_STANDHEIZUNG", "Tier 5 (Climate Control)", "Auxiliary Heating", "-", "0 - 255", "Deteksi keberadaan lidah api pembakaran pada burner pemanas tambahan."),
        TelemetryParameter(408, "STAT_PWM_BRENNLUFTGEBLAESE_PROZENT", "PWM Kipas Udara Pembakar (Combustion Blower Fan PWM)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_STANDHEIZUNG", "Tier 5 (Climate Control)", "Auxiliary Heating", "%", "0 - 100 %", "Modulasi kecepatan putaran kipas penyuplai oksigen ruang bakar pemanas Webasto."),
        TelemetryParameter(409, "STAT_GEBL_DIAGNOSE_WERT", "Tegangan Motor Kipas Blower AC (Blower Motor Voltage)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "V", "0.0 - 12.5 V", "Tegangan daya yang dikirimkan resistor final stage blower (landak AC) ke dinamo kipas. Nilai 0V saat kipas mati hingga 12V saat kipas maksimal."),
        TelemetryParameter(410, "STAT_INFL_GEBL_DIAGNOSE_WERT", "Tegangan Pengaruh Kontrol Blower (Blower Control Infl Voltage)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "V", "0.0 - 12.5 V", "Tegangan referensi diagnostik putaran kipas angin."),
        TelemetryParameter(411, "STAT_EC_LUEFTER_STUFE_WERT", "Tingkat Kecepatan Blower Elektronik (EC Blower Speed Step)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "-", "Step 0 - 8", "Tahap kecepatan putar kipas angin yang dipilih."),
        TelemetryParameter(412, "STAT_FRISCHLUFT_UMLUFT_IST_WERT", "Posisi Flap Udara Segar/Resirkulasi Aktual (Recirc Flap Actual)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "%", "0 - 100 %", "Posisi motor stepper katup sirkulasi udara luar / dalam. 0% = Udara luar segar penuh; 100% = Resirkulasi kabin tertutup penuh."),
        TelemetryParameter(413, "STAT_FRISCHLUFT_UMLUFT_WERT", "Target Posisi Flap Resirkulasi (Recirc Flap Target)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "%", "0 - 100 %", "Posisi target katup sirkulasi yang diperintahkan modul."),
        TelemetryParameter(414, "STAT_DEFROST_IST_WERT", "Posisi Flap Defroster Kaca Aktual (Defrost Flap Actual)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "%", "0 - 100 %", "Posisi bukaan kisi pengarah angin ke kaca depan."),
        TelemetryParameter(415, "STAT_DEFROST_WERT", "Target Posisi Flap Defroster (Defrost Flap Target)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "%", "0 - 100 %", "Target bukaan kisi pengarah angin kaca depan."),
        TelemetryParameter(416, "STAT_FUSSRAUM_IST_WERT", "Posisi Flap Angin Kaki Aktual (Footwell Flap Actual)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "%", "0 - 100 %", "Posisi motor stepper pengarah hembusan angin ke ruang kaki."),
        TelemetryParameter(417, "STAT_FUSSRAUM_WERT", "Target Posisi Flap Angin Kaki (Footwell Flap Target)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "%", "0 - 100 %", "Target bukaan arah hembusan angin ke area kaki."),
        TelemetryParameter(418, "STAT_BELUEFTUNG_IST_WERT", "Posisi Flap Ventilasi Tengah Aktual (Face Vent Flap Actual)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "%", "0 - 100 %", "Posisi motor stepper kisi ventilasi tengah dada pengemudi/penumpang."),
        TelemetryParameter(419, "STAT_BELUEFTUNG_WERT", "Target Posisi Flap Ventilasi Tengah (Face Vent Flap Target)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "%", "0 - 100 %", "Target bukaan kisi ventilasi dada tengah."),
        TelemetryParameter(420, "STAT_MISCHLUFT_LINKS_IST_WERT", "Posisi Flap Campur Suhu Kiri Aktual (Left Blend Flap Actual)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "%", "0 - 100 %", "Posisi katup percampuran udara dingin/panas (blend flap) sisi pengemudi. 0% = Dingin penuh; 100% = Panas penuh."),
        TelemetryParameter(421, "STAT_MISCHLUFT_LINKS_WERT", "Target Flap Campur Suhu Kiri (Left Blend Flap Target)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "%", "0 - 100 %", "Target bukaan katup pencampur suhu sisi kiri."),
        TelemetryParameter(422, "STAT_MISCHLUFT_RECHTS_IST_WERT", "Posisi Flap Campur Suhu Kanan Aktual (Right Blend Flap Actual)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "%", "0 - 100 %", "Posisi katup pencampur udara dingin/panas sisi penumpang."),
        TelemetryParameter(423, "STAT_MISCHLUFT_RECHTS_WERT", "Target Flap Campur Suhu Kanan (Right Blend Flap Target)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "%", "0 - 100 %", "Target bukaan katup pencampur suhu sisi kanan."),
        TelemetryParameter(424, "STAT_FRONT_SCHICHTUNG_IST_WERT", "Posisi Flap Stratifikasi Roda Tengah (Stratification Flap Actual)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "%", "0 - 100 %", "Posisi aktual katup pembagi stratifikasi hawa sejuk/hangat roda putar ventilasi tengah."),
        TelemetryParameter(425, "STAT_FRONT_SCHICHTUNG_WERT", "Target Flap Stratifikasi Depan (Stratification Flap Target)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "%", "0 - 100 %", "Target perintah bukaan flap stratifikasi hawa dada depan."),
        TelemetryParameter(426, "STAT_FOND_IST_WERT", "Posisi Flap Kisi Penumpang Belakang (Rear Cabin Flap Actual)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "%", "0 - 100 %", "Posisi aktual katup saluran hembusan udara menuju kabin belakang."),
        TelemetryParameter(427, "STAT_FOND_WERT", "Target Flap Kisi Penumpang Belakang (Rear Cabin Flap Target)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "%", "0 - 100 %", "Target bukaan saluran hawa penumpang belakang."),
        TelemetryParameter(428, "STAT_LV_MITTE", "Distribusi Udara Saluran Tengah (Center Air Distribution Flap)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "0/1", "0 = Closed, 1 = Open", "Status distribusi arah udara menuju kisi-kisi ventilasi dashboard tengah."),
        TelemetryParameter(429, "STAT_LV_OBEN", "Distribusi Udara Kaca Atas Defrost (Upper Windscreen Air Distribution)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "0/1", "0 = Closed, 1 = Open", "Status distribusi aliran udara menuju kaca depan bagian atas."),
        TelemetryParameter(430, "STAT_LV_UNTEN", "Distribusi Udara Ruang Kaki Bawah (Lower Footwell Air Distribution)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "0/1", "0 = Closed, 1 = Open", "Status distribusi hembusan udara mengarah ke ruang kaki bawah."),
        TelemetryParameter(431, "STAT_BRENNLUFTGEBLAESE_WERT", "Kecepatan Kipas Udara Pembakaran Pemanas (Combustion Blower Speed)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_STANDHEIZUNG", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "1/min", "0 - 10000 RPM", "Kecepatan putar kipas blower ruang bakar pemanas tambahan."),
        TelemetryParameter(432, "STAT_DISPLAYBELEUCHTUNG_WERT", "Kecerahan Layar LCD AC (Climate LCD Backlight Brightness)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Climate Diagnostics", "%", "0 - 100 %", "Tingkat penerangan lampu latar layar tampilan suhu IHKA."),
        TelemetryParameter(433, "STAT_DISPLAY_KONTRAST_OBEN_WERT", "Kontras Layar Atas LCD AC (Upper LCD Contrast Setting)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Climate Diagnostics", "-", "0 - 255", "Tingkat kontras segmen atas layar LCD modul iklim."),
        TelemetryParameter(434, "STAT_DISPLAY_KONTRAST_UNTEN_WERT", "Kontras Layar Bawah LCD AC (Lower LCD Contrast Setting)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Climate Diagnostics", "-", "0 - 255", "Tingkat kontras segmen bawah layar LCD."),
        TelemetryParameter(435, "STAT_BETRIEBSDAUER_MINUTEN", "Durasi Operasional Menit Modul AC (Climate Operating Minutes)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_MESSWERTE", "Tier 5 (Climate Control)", "Climate Diagnostics", "min", "0 - 59 min", "Menit operasional modul pendingin."),
        TelemetryParameter(436, "STAT_BETRIEBSDAUER_STUNDEN", "Durasi Operasional Jam Modul AC (Climate Operating Hours)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_MESSWERTE", "Tier 5 (Climate Control)", "Climate Diagnostics", "h", "0 - 50000 h", "Total jam kerja modul kontrol AC seumur hidup kendaraan."),
        TelemetryParameter(437, "STAT_EINSCHALTZAEHLER", "Penghitung Frekuensi AC Dinyalakan (Power-On Cycle Counter)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_MESSWERTE", "Tier 5 (Climate Control)", "Climate Diagnostics", "-", "0 - 65535", "Jumlah berapa kali kontak AC dihidupkan."),
        TelemetryParameter(438, "STAT_EICHLAUF_WERT", "Status Kalibrasi Batas Motor Stepper (Flap Calibration Status)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "-", "Calibrated / Uncalibrated", "Status apakah seluruh motor stepper kisi-kisi AC sudah selesai melakukan self-calibration mencari batas ujung gerak."),
        TelemetryParameter(439, "STAT_BLOCKIERUNG", "Status Motor Stepper Flap Macet (Flap Stepper Obstruction)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_ANALOG_PORT", "Tier 5 (Climate Control)", "Blower & Flap Actuators", "0/1", "0 = Free, 1 = Jammed", "Peringatan jika ada katup saluran AC yang macet akibat patah atau terganjal benda asing."),
        TelemetryParameter(440, "STAT_FEHLER_WERT", "Kode Error Internal Kontroler AC (Internal Fault Code)", "IHKA (Climate Control)", "IHKA87.PRG", "STATUS_MESSWERTE", "Tier 5 (Climate Control)", "Climate Diagnostics", "-", "0 - 255", "Status kode galat internal sirkuit mikrokontroler IHKA."),

        TelemetryParameter(441, "STAT_VL_WERT", "Jarak Rintangan Depan Kiri Luar (PDC Front Left Outer)", "PDC (Park Distance)", "PDC_87.PRG", "STATUS_ABSTAND", "Tier 6 (Body & Driver Assist)", "Park Distance Control", "cm", "0 - 255 cm", "Jarak terdeteksi ke rintangan pada sensor ultrasonik sudut bemper depan kiri. 255 cm = Tidak ada halangan."),
        TelemetryParameter(442, "STAT_VML_WERT", "Jarak Rintangan Depan Kiri Tengah (PDC Front Mid-Left)", "PDC (Park Distance)", "PDC_87.PRG", "STATUS_ABSTAND", "Tier 6 (Body & Driver Assist)", "Park Distance Control", "cm", "0 - 255 cm", "Jarak ke rintangan pada sensor depan tengah-kiri."),
        TelemetryParameter(443, "STAT_VMR_WERT", "Jarak Rintangan Depan Kanan Tengah (PDC Front Mid-Right)", "PDC (Park Distance)", "PDC_87.PRG", "STATUS_ABSTAND", "Tier 6 (Body & Driver Assist)", "Park Distance Control", "cm", "0 - 255 cm", "Jarak ke rintangan pada sensor depan tengah-kanan."),
        TelemetryParameter(444, "STAT_VR_WERT", "Jarak Rintangan Depan Kanan Luar (PDC Front Right Outer)", "PDC (Park Distance)", "PDC_87.PRG", "STATUS_ABSTAND", "Tier 6 (Body & Driver Assist)", "Park Distance Control", "cm", "0 - 255 cm", "Jarak ke rintangan pada sensor sudut bemper depan kanan."),
        TelemetryParameter(445, "STAT_HL_WERT", "Jarak Rintangan Belakang Kiri Luar (PDC Rear Left Outer)", "PDC (Park Distance)", "PDC_87.PRG", "STATUS_ABSTAND", "Tier 6 (Body & Driver Assist)", "Park Distance Control", "cm", "0 - 255 cm", "Jarak rintangan sensor belakang sudut kiri."),
        TelemetryParameter(446, "STAT_HML_WERT", "Jarak Rintangan Belakang Kiri Tengah (PDC Rear Mid-Left)", "PDC (Park Distance)", "PDC_87.PRG", "STATUS_ABSTAND", "Tier 6 (Body & Driver Assist)", "Park Distance Control", "cm", "0 - 255 cm", "Jarak rintangan sensor belakang tengah-kiri."),
        TelemetryParameter(447, "STAT_HMR_WERT", "Jarak Rintangan Belakang Kanan Tengah (PDC Rear Mid-Right)", "PDC (Park Distance)", "PDC_87.PRG", "STATUS_ABSTAND", "Tier 6 (Body & Driver Assist)", "Park Distance Control", "cm", "0 - 255 cm", "Jarak rintangan sensor belakang tengah-kanan."),
        TelemetryParameter(448, "STAT_HR_WERT", "Jarak Rintangan Belakang Kanan Luar (PDC Rear Right Outer)", "PDC (Park Distance)", "PDC_87.PRG", "STATUS_ABSTAND", "Tier 6 (Body & Driver Assist)", "Park Distance Control", "cm", "0 - 255 cm", "Jarak rintangan sensor sudut bemper belakang kanan."),
        TelemetryParameter(449, "STAT_VL_VL_WERT", "Jarak Pantulan Gelombang Depan Kiri Luar (PDC FL Direct Echo)", "PDC (Park Distance)", "PDC_87.PRG", "STATUS_ABSTAND", "Tier 6 (Body & Driver Assist)", "Park Distance Control", "cm", "0 - 255 cm", "Pantulan gelombang langsung transduser ultrasonik sudut bemper depan kiri."),
        TelemetryParameter(450, "STAT_VR_VR_WERT", "Jarak Pantulan Gelombang Depan Kanan Luar (PDC FR Direct Echo)", "PDC (Park Distance)", "PDC_87.PRG", "STATUS_ABSTAND", "Tier 6 (Body & Driver Assist)", "Park Distance Control", "cm", "0 - 255 cm", "Pantulan gelombang langsung transduser ultrasonik sudut bemper depan kanan."),
        TelemetryParameter(451, "STAT_HL_HL_WERT", "Jarak Pantulan Gelombang Belakang Kiri Luar (PDC RL Direct Echo)", "PDC (Park Distance)", "PDC_87.PRG", "STATUS_ABSTAND", "Tier 6 (Body & Driver Assist)", "Park Distance Control", "cm", "0 - 255 cm", "Pantulan gelombang langsung transduser ultrasonik sudut bemper belakang kiri."),
        TelemetryParameter(452, "STAT_HR_HR_WERT", "Jarak Pantulan Gelombang Belakang Kanan Luar (PDC RR Direct Echo)", "PDC (Park Distance)", "PDC_87.PRG", "STATUS_ABSTAND", "Tier 6 (Body & Driver Assist)", "Park Distance Control", "cm", "0 - 255 cm", "Pantulan gelombang langsung transduser ultrasonik sudut bemper belakang kanan."),
        TelemetryParameter(453, "STAT_UBATT", "Tegangan Baterai Modul Parkir PDC (PDC Operating Voltage)", "PDC (Park Distance)", "PDC_87.PRG", "STATUS_SPANNUNGEN", "Tier 6 (Body & Driver Assist)", "Park Distance Control", "V", "11.5 - 14.5 V", "Tegangan baterai operasional modul kontrol PDC."),
        TelemetryParameter(454, "STAT_USENS", "Tegangan Suplai Sensor Ultrasonik (Transducer Supply Voltage)", "PDC (Park Distance)", "PDC_87.PRG", "STATUS_SPANNUNGEN", "Tier 6 (Body & Driver Assist)", "Park Distance Control", "V", "8.0 - 9.5 V", "Tegangan catu daya teregulasi untuk 8 transduser ultrasonik di bumper."),
        TelemetryParameter(455, "STAT_GANG", "Status Gigi Mundur Diterima PDC (Reverse Gear Signal at PDC)", "PDC (Park Distance)", "PDC_87.PRG", "STATUS_TEXT", "Tier 6 (Body & Driver Assist)", "Park Distance Control", "-", "Neutral / Reverse", "Sinyal posisi gigi mundur (R) yang memicu aktivasi otomatis sensor parkir dan tampilan kamera/radar iDrive."),
        TelemetryParameter(456, "STAT_PDC_WERT", "Status Operasional Kontroler PDC (PDC Controller State)", "PDC (Park Distance)", "PDC_87.PRG", "STATUS_CONFIG", "Tier 6 (Body & Driver Assist)", "Park Distance Control", "-", "Active / Off", "Status kerja utama sistem parkir jarak ultrasonik."),
        TelemetryParameter(457, "STAT_ABBLENDLICHT_WERT", "Tegangan Lampu Dekat Utama (Low Beam Headlight Voltage)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "V", "12.0 - 13.8 V", "Tegangan modulasi PWM yang disuplai oleh Footwell Module (FRM) ke lampu sorot dekat Xenon / Halogen."),
        TelemetryParameter(458, "STAT_BEGRENZUNGSLICHT_WERT", "Tegangan Lampu Senja / Angel Eyes (Parking Lights Voltage)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "V", "10.0 - 13.8 V", "Tegangan lampu cincin corona (Angel Eyes) dan lampu senja samping."),
        TelemetryParameter(459, "STAT_AUSGANG_BREMSLICHT_LINKS_WERT", "Tegangan Lampu Rem Kiri (Left Brake Light Output Voltage)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "V", "0.0 / 12.0 - 14.0 V", "Tegangan keluaran daya ke filamen/LED lampu rem belakang kiri saat pedal rem diinjak."),
        TelemetryParameter(460, "STAT_AUSGANG_BREMSLICHT_RECHTS_WERT", "Tegangan Lampu Rem Kanan (Right Brake Light Output Voltage)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "V", "0.0 / 12.0 - 14.0 V", "Tegangan keluaran daya ke lampu rem belakang kanan."),
        TelemetryParameter(461, "STAT_AUSGANG_BREMSLICHT_MITTE_WERT", "Tegangan Lampu Rem Tengah Ketiga (Center Stop Lamp Voltage)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "V", "0.0 / 12.0 - 14.0 V", "Tegangan keluaran daya ke lampu rem kaca belakang ketiga (Third High-Mounted Brake Light)."),
        TelemetryParameter(462, "STAT_BREMSLICHT_LINKS_SHORT_CIRCUIT", "Status Korsleting Lampu Rem Kiri (Left Brake Light Short Circuit)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "0/1", "0 = OK, 1 = Short Circuit", "Deteksi arus berlebih (korsleting ke massa) pada kabel lampu rem kiri."),
        TelemetryParameter(463, "STAT_BREMSLICHT_LINKS_SHORT_CIRCUIT_COUNTER", "Penghitung Korsleting Rem Kiri (Left Brake Light Short Counter)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "-", "0 - 50", "Jumlah akumulasi peristiwa hubungan singkat pada sirkuit rem kiri. Jika counter mencapai 50, FRM akan mengunci permanen output sirkuit ini (masalah khas BMW E90, butuh reset tool EDIABAS)."),
        TelemetryParameter(464, "STAT_BREMSLICHT_LINKS_SHORT_CIRCUIT_COUNTER_MAX", "Batas Maksimal Kunci Sirkuit Rem Kiri (Short Circuit Lock Limit)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "-", "50", "Batas maksimum counter sebelum sirkuit dipadamkan permanen oleh FRM."),
        TelemetryParameter(465, "STAT_BREMSLICHT_RECHTS_SHORT_CIRCUIT", "Status Korsleting Lampu Rem Kanan (Right Brake Light Short Circuit)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "0/1", "0 = OK, 1 = Short Circuit", "Deteksi arus pendek lampu rem belakang kanan."),
        TelemetryParameter(466, "STAT_BREMSLICHT_RECHTS_SHORT_CIRCUIT_COUNTER", "Penghitung Korsleting Rem Kanan (Right Brake Light Short Counter)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "-", "0 - 50", "Jumlah akumulasi korsleting lampu rem kanan sebelum terkunci di angka 50."),
        TelemetryParameter(467, "STAT_BREMSLICHT_RECHTS_SHORT_CIRCUIT_COUNTER_MAX", "Batas Maksimal Kunci Rem Kanan (Right Brake Short Lock Limit)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "-", "50", "Batas penguncian jalur sirkuit lampu rem kanan."),
        TelemetryParameter(468, "STAT_BREMSLICHT_MITTE_SHORT_CIRCUIT", "Status Korsleting Lampu Rem Tengah (Center Stop Lamp Short Circuit)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "0/1", "0 = OK, 1 = Short Circuit", "Deteksi arus pendek lampu rem kaca belakang tengah."),
        TelemetryParameter(469, "STAT_BREMSLICHT_MITTE_SHORT_CIRCUIT_COUNTER", "Penghitung Korsleting Rem Tengah (Center Stop Short Counter)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "-", "0 - 50", "Akumulasi korsleting lampu rem tengah sebelum terkunci."),
        TelemetryParameter(470, "STAT_BREMSLICHT_MITTE_SHORT_CIRCUIT_COUNTER_MAX", "Batas Maksimal Kunci Rem Tengah (Center Brake Short Lock Limit)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "-", "50", "Batas penguncian jalur sirkuit lampu rem tengah."),
        TelemetryParameter(471, "STAT_LENKRADWINKEL_AHL_WERT", "Sudut Kemudi Masuk Modul Lampu Belok (AHL Steering Wheel Angle)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "°", "-540.0 - +540.0 °", "Sudut putaran setir yang diterima Footwell Module untuk mengarahkan proyektor Adaptive Headlights (AHL) saat mobil menikung di tikungan gelap."),
        TelemetryParameter(472, "STAT_AUSGANG_BREMSLICHT_LINKS_DEFEKTE", "Deteksi Bohlam Rem Kiri Putus (Left Brake Bulb Blown)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "0/1", "0 = OK, 1 = Blown", "Diagnosa cold/warm monitoring arus mendeteksi filamen bohlam lampu rem kiri putus."),
        TelemetryParameter(473, "STAT_AUSGANG_BREMSLICHT_RECHTS_DEFEKTE", "Deteksi Bohlam Rem Kanan Putus (Right Brake Bulb Blown)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "0/1", "0 = OK, 1 = Blown", "Deteksi bohlam lampu rem kanan putus."),
        TelemetryParameter(474, "STAT_AUSGANG_BREMSLICHT_MITTE_DEFEKTE", "Deteksi Bohlam Rem Tengah Putus (Center Brake Bulb Blown)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "0/1", "0 = OK, 1 = Blown", "Deteksi bohlam lampu rem tengah putus."),
        TelemetryParameter(475, "STAT_ABBIEGELICHT_EIN", "Status Lampu Belok Sudut Aktif (Cornering Light Active)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "0/1", "0 = Off, 1 = On", "Aktivasi lampu kabut/lampu sudut tambahan saat setir dibelokkan tajam di kecepatan rendah."),
        TelemetryParameter(476, "STAT_ACHSEN_VERFAHRZEIT_KURVENLICHT_WERT", "Waktu Pergerakan Motor Belok Lampu (Adaptive Headlight Travel Time)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "ms", "0 - 5000 ms", "Waktu respon motor servo penyesuai arah proyektor lampu utama adaptif (AHL)."),
        TelemetryParameter(477, "STAT_ANZ_HS_KURVENLICHT_WERT", "Langkah Gerak Horizontal Lampu Belok (AHL Stepper Motor Steps)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Exterior Lighting & FRM", "-", "0 - 1000", "Posisi jumlah langkah motor stepper penyorot lampu adaptif."),
        TelemetryParameter(478, "STAT_ANHAENGER", "Status Gandengan Trailer Terpasang (Trailer Attached Flag)", "PDC (Park Distance)", "PDC_87.PRG", "STATUS_CONFIG", "Tier 6 (Body & Driver Assist)", "Park Distance Control", "0/1", "0 = No, 1 = Trailer Connected", "Deteksi soket kelistrikan gandengan trailer terpasang (PDC belakang otomatis dimatikan agar tidak berbunyi terus)."),

        TelemetryParameter(479, "STAT_CAN_REGENSENSOR_WISCHER_GESCHW_WERT", "Kecepatan Wiper Dari Sensor Hujan (RLS Rain Sensor Wiper Speed)", "JBBF (Junction Box)", "JBBF87.PRG", "STATUS_DIGITAL_INPUTS", "Tier 6 (Body & Driver Assist)", "Wipers & Rain Sensor", "%", "0 - 100 %", "Permintaan kecepatan menyeka wiper kaca otomatis dari optik Rain-Light-Solar Sensor (RLS) di kaca spion tengah."),
        TelemetryParameter(480, "STAT_FRONTWISCHER_EIN", "Status Relay Wiper Kaca Depan Tahap 1 (Wiper Stage 1 Relay)", "JBBF (Junction Box)", "JBBF87.PRG", "STATUS_DIGITAL_OUTPUTS", "Tier 6 (Body & Driver Assist)", "Wipers & Rain Sensor", "0/1", "0 = Off, 1 = On", "Status operasional relay kecepatan rendah dinamo wiper kaca depan."),
        TelemetryParameter(481, "STAT_FRONTWISCHER_GESCHW_EIN", "Status Relay Wiper Kaca Depan Cepat (Wiper High Speed Relay)", "JBBF (Junction Box)", "JBBF87.PRG", "STATUS_DIGITAL_OUTPUTS", "Tier 6 (Body & Driver Assist)", "Wipers & Rain Sensor", "0/1", "0 = Off, 1 = On", "Status operasional relay kecepatan tinggi wiper depan."),
        TelemetryParameter(482, "STAT_FRONTWISCHER_RSK_EIN", "Kontak Posisi Istirahat Wiper Depan (Wiper Park Return Contact)", "JBBF (Junction Box)", "JBBF87.PRG", "STATUS_DIGITAL_INPUTS", "Tier 6 (Body & Driver Assist)", "Wipers & Rain Sensor", "0/1", "0 = Parked, 1 = Moving", "Saklar kontak mekanis di dalam dinamo wiper untuk memastikan bilah wiper kembali ke posisi dasar saat dimatikan (Rückstellkontakt - RSK)."),
        TelemetryParameter(483, "STAT_FRONTWISCHER_DIAG_EIN", "Diagnostik Beban Lebih Wiper Depan (Wiper Motor Overload Diag)", "JBBF (Junction Box)", "JBBF87.PRG", "STATUS_DIGITAL_INPUTS", "Tier 6 (Body & Driver Assist)", "Wipers & Rain Sensor", "0/1", "0 = Normal, 1 = Overload", "Deteksi arus berlebih/mekanisme macet akibat bilah wiper membeku ke kaca atau motor kepanasan."),
        TelemetryParameter(484, "STAT_FRONTWASCHERPUMPE_EIN", "Status Pompa Air Wiper Depan (Windscreen Washer Pump)", "JBBF (Junction Box)", "JBBF87.PRG", "STATUS_DIGITAL_OUTPUTS", "Tier 6 (Body & Driver Assist)", "Wipers & Rain Sensor", "0/1", "0 = Off, 1 = Active", "Status dinamo pompa penyemprot air washer kaca depan."),
        TelemetryParameter(485, "STAT_HECKWISCHER_EIN", "Status Wiper Kaca Belakang Touring (Rear Window Wiper E91)", "JBBF (Junction Box)", "JBBF87.PRG", "STATUS_DIGITAL_OUTPUTS", "Tier 6 (Body & Driver Assist)", "Wipers & Rain Sensor", "0/1", "0 = Off, 1 = Active", "Status kerja wiper kaca belakang khusus model BMW E91 Touring wagon."),
        TelemetryParameter(486, "STAT_HECKWASCHERPUMPE_EIN", "Status Pompa Air Wiper Belakang (Rear Window Washer Pump)", "JBBF (Junction Box)", "JBBF87.PRG", "STATUS_DIGITAL_OUTPUTS", "Tier 6 (Body & Driver Assist)", "Wipers & Rain Sensor", "0/1", "0 = Off, 1 = Active", "Status dinamo pompa penyemprot air washer kaca belakang E91."),
        TelemetryParameter(487, "STAT_HECKWISCHER_RSK_EIN", "Kontak Posisi Parkir Wiper Belakang (Rear Wiper Park Contact)", "JBBF (Junction Box)", "JBBF87.PRG", "STATUS_DIGITAL_INPUTS", "Tier 6 (Body & Driver Assist)", "Wipers & Rain Sensor", "0/1", "0 = Parked, 1 = Moving", "Saklar posisi istirahat wiper kaca belakang."),
        TelemetryParameter(488, "STAT_KL30SW_ENABLE_EIN", "Status Relay Catu Daya Switched 30g (Switched Terminal 30g Relay)", "JBBF (Junction Box)", "JBBF87.PRG", "STATUS_DIGITAL_OUTPUTS", "Tier 6 (Body & Driver Assist)", "Wipers & Rain Sensor", "0/1", "0 = Off, 1 = Active", "Relay pemutus daya aksesoris yang dipadamkan 16 menit setelah mobil dikunci (Terminal 30g)."),
        TelemetryParameter(489, "STAT_FH_FATH_STROM_WERT", "Arus Motor Power Window Sopir (Driver Window Motor Current)", "JBBF (Junction Box)", "JBBF87.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Windows & Sunroof", "A", "0.0 - 18.0 A", "Konsumsi arus listrik dinamo power window pintu depan kanan/kiri sisi supir. Lonjakan arus > 12A memicu fitur anti-kejepit (anti-pinch protection)."),
        TelemetryParameter(490, "STAT_FH_BFTH_STROM_WERT", "Arus Motor Power Window Penumpang (Passenger Window Current)", "JBBF (Junction Box)", "JBBF87.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Windows & Sunroof", "A", "0.0 - 18.0 A", "Konsumsi arus listrik dinamo power window pintu depan penumpang."),
        TelemetryParameter(491, "STAT_ADC_FH_FATH_STROM_WERT", "Tegangan ADC Arus Kaca Pintu Sopir (Driver Window Current ADC)", "JBBF (Junction Box)", "JBBF87.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Windows & Sunroof", "V", "0.0 - 5.0 V", "Tegangan pembacaan ADC sirkuit sensor shunt arus jendela pengemudi."),
        TelemetryParameter(492, "STAT_ADC_FH_BFTH_STROM_WERT", "Tegangan ADC Arus Kaca Pintu Penumpang (Passenger Window Current ADC)", "JBBF (Junction Box)", "JBBF87.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Windows & Sunroof", "V", "0.0 - 5.0 V", "Tegangan ADC sensor arus jendela penumpang."),
        TelemetryParameter(493, "STAT_FENSTERHEBER_FAT_WERT", "Posisi Langkah Kaca Jendela Sopir (Driver Window Steps Position)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_FENSTERHEBER", "Tier 6 (Body & Driver Assist)", "Windows & Sunroof", "-", "0 - 1000 Steps", "Penghitung pulsa hall sensor posisi ketinggian kaca jendela pintu sopir untuk fungsi otomatis naik-turun satu sentuhan (One-Touch)."),
        TelemetryParameter(494, "STAT_FENSTERHEBER_BFT_WERT", "Posisi Langkah Kaca Jendela Penumpang (Passenger Window Steps)", "FRM (Footwell Module)", "FRM_70.PRG", "STATUS_FENSTERHEBER", "Tier 6 (Body & Driver Assist)", "Windows & Sunroof", "-", "0 - 1000 Steps", "Posisi ketinggian kaca jendela sisi penumpang depan."),
        TelemetryParameter(495, "STAT_SONNENROLLO_STROM_WERT", "Arus Motor Tirai Kaca Belakang (Rear Sunblind Motor Current)", "JBBF (Junction Box)", "JBBF87.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Windows & Sunroof", "A", "0.0 - 8.0 A", "Arus listrik motor tirai pelindung matahari kaca belakang elektrik."),
        TelemetryParameter(496, "STAT_ADC_SONNENROLLO_STROM_WERT", "Tegangan ADC Tirai Belakang (Sunblind Current ADC)", "JBBF (Junction Box)", "JBBF87.PRG", "STATUS_ANALOG_INPUTS", "Tier 6 (Body & Driver Assist)", "Windows & Sunroof", "V", "0.0 - 5.0 V", "Tegangan diagnostik sensor arus tirai matahari."),
        TelemetryParameter(497, "STAT_SITZBELEGUNG_GURT_TEXT", "Status Sensor Duduk Penumpang OC3 (Passenger Seat Mat Status)", "ACSM / MRS (Airbag)", "ACSM60.PRG", "STATUS_SITZBELEGUNG", "Tier 6 (Body & Driver Assist)", "Occupant Safety & Seats", "Text", "Empty / Occupied / Child", "Status sensor matras pendeteksi beban tempat duduk penumpang depan (Occupant Classification System - OC3). Kritis untuk aktivasi airbag penumpang."),
        TelemetryParameter(498, "STAT_SITZ_WERT", "Nilai Kontak Matras Kursi Penumpang (Seat Occupancy Value)", "ACSM / MRS (Airbag)", "ACSM60.PRG", "STATUS_SITZBELEGUNG", "Tier 6 (Body & Driver Assist)", "Occupant Safety & Seats", "0/1", "0 = Empty, 1 = Occupied", "Sinyal langsung keterisian kursi penumpang."),
        TelemetryParameter(499, "STAT_GURT_WERT", "Status Pengait Gesper Sabuk Pengaman (Seatbelt Buckle Contact)", "ACSM / MRS (Airbag)", "ACSM60.PRG", "STATUS_GURTKONTAKT", "Tier 6 (Body & Driver Assist)", "Occupant Safety & Seats", "0/1", "0 = Unbuckled, 1 = Fastened", "Status saklar mikro di dalam rumah gesper sabuk pengaman pengemudi (Seatbelt buckle switch)."),
        TelemetryParameter(500, "STAT_TUER_WERT", "Status Pintu Mobil Terbuka / Rapat (Door Ajar Contact Switch)", "CAS / FRM", "CAS.PRG", "STATUS_EINGAENGE", "Tier 6 (Body & Driver Assist)", "Occupant Safety & Seats", "0/1", "0 = Closed, 1 = Open", "Status kontak sensor pintu mobil pengemudi/penumpang tertutup rapat atau terbuka.")
    )

    /**
     * Final composition of the Master 500 Telemetry database
     */
    val master500Telemetry: List<TelemetryParameter> by lazy {
        // The delegate makes this call on the first read of master500Telemetry and caches the
        // result. In the default synchronized mode it runs at most once across threads, and if it
        // throws, the next read tries again. By the time of that first read, the object's
        // initializer has already assigned part1 through part5, so anything the call reads from
        // those lists is fully built. The declared type requires the call to return a
        // List<TelemetryParameter>.
        TelemetryCatalogMaster500Telemetry()
    }

    // Parts 2 to 4 name the fields their own way; each shape maps its names onto TelemetryParameter.
    private object Part2Shape {
        /**
         * Forwards the eleven part-2 names, in their declared order, to the model constructor as
         * positional values. The fully qualified class name is required: inside this object an
         * unqualified TelemetryParameter call would resolve to this same member function and
         * recurse forever instead of building a record. The parameter names here are the ones the
         * part2 call sites must use, so renaming one breaks those calls at compile time.
         * Reordering the forwarded values, however, would still compile and silently move strings
         * into the wrong fields.
         */
        fun TelemetryParameter(
            id: Int, symbol: String, describe: String, variant: String, program: String, sgbd: String,
            tier: String, section: String, unit: String, expected: String, description: String
        ) = com.alvebex.bmw.data.models.TelemetryParameter(id, symbol, describe, variant, program, sgbd, tier, section, unit, expected, description)
    }

    /**
     * Used only as the receiver of with(Part3Shape) in part3, where it supplies the named-argument
     * form that part's entries use. It is private and holds no state. Its only job is to give the
     * names code, name, ecu, prgFile, jobName, category and expectedRange something to bind to.
     */
    private object Part3Shape {
        /**
         * Maps the part-3 names onto constructor positions: code goes second as the key, and
         * jobName goes sixth as the job. In Part4Shape, by contrast, jobName is the STAT_ key.
         * Copying an entry between parts 3 and 4 without renaming its arguments therefore puts the
         * key and the job in swapped slots, and the code still compiles. Like the part-2 shape,
         * this function must name the model class in full so it does not call itself.
         */
        fun TelemetryParameter(
            id: Int, code: String, name: String, ecu: String, prgFile: String, jobName: String,
            tier: String, category: String, unit: String, expectedRange: String, description: String
        ) = com.alvebex.bmw.data.models.TelemetryParameter(id, code, name, ecu, prgFile, jobName, tier, category, unit, expectedRange, description)
    }

    /**
     * The receiver for part4, ids 301 to 400. Entries 301 to 380 carry the Tier 4 string, while
     * 381 to 400 carry the Tier 5 string. The names this shape accepts say little about which slot
     * each value fills, so check the forwarding order in the function below rather than relying on
     * the names.
     */
    private object Part4Shape {
        /**
         * Here jobName is the STAT_ key in second position, triasGrpName the label, moduleName the
         * control unit, file the program file, diagGruppe the STATUS_ job, and range the range
         * text. For id 301 this puts STAT_KL_50 in the key slot and STATUS_CAS_DIAGNOSE in the job
         * slot. All ten values after id are Strings, so only the forwarded order ties these names
         * to the right fields.
         */
        fun TelemetryParameter(
            id: Int, jobName: String, triasGrpName: String, moduleName: String, file: String, diagGruppe: String,
            tier: String, category: String, unit: String, range: String, description: String
        ) = com.alvebex.bmw.data.models.TelemetryParameter(id, jobName, triasGrpName, moduleName, file, diagGruppe, tier, category, unit, range, description)
    }
}
