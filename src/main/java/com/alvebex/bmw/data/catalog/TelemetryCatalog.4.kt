package com.alvebex.bmw.data.catalog

import com.alvebex.bmw.data.models.TelemetryParameter

// Telemetry parameter definitions numbered 301 to 400, covering battery,
// alternator, cluster, CAS and climate-control readings.
object TelemetryCatalog {

    // ----------------------------------------------------------------
    // TIER-4: BATTERY, POWER MANAGEMENT & CLUSTER (IDs 301 - 380)
    // ----------------------------------------------------------------
    internal val part4 = listOf(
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
    )
}
