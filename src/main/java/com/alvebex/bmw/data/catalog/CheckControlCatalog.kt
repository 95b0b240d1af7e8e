/*
 * Holds a fixed table of Check Control messages keyed by integer ID and turns an ID into its
 * entry. The table is built once, when the object is first used, as a read-only Map. findById
 * reads that map directly with no fallback, so callers must handle a null result for any ID that
 * is not in the table.
 */
package com.alvebex.bmw.data.catalog

import com.alvebex.bmw.data.models.CheckControlItem

/**
 * Singleton with no mutable state, so any thread can read the table once it is built.
 */
object CheckControlCatalog {
    /**
     * Each entry repeats its map key as the first CheckControlItem argument, and the two must stay
     * equal because findById looks up by key, not by the item's own ID. The other arguments are a
     * title, an English description, a category string, a module string, a boolean flag and a
     * remedy text in Indonesian. If mapOf gets the same key twice, the later pair replaces the
     * earlier one without any error, so a new ID must be checked against the existing keys. There
     * are 41 distinct keys today. mapOf keeps insertion order, so iteration follows the order the
     * entries are declared in, not numeric order. For example, 261 is visited after 516 and before
     * 700.
     */
    val masterCatalog: Map<Int, CheckControlItem> = mapOf(
        24 to CheckControlItem(24, "Brake Light Left Failure", "Left rear brake light bulb or LED circuit defective.", "LIGHTING", "FRM", false, "Periksa bohlam lampu rem kiri atau periksa counter hubungan arus pendek FRM."),
        25 to CheckControlItem(25, "Brake Light Right Failure", "Right rear brake light bulb or LED circuit defective.", "LIGHTING", "FRM", false, "Periksa bohlam lampu rem kanan atau soket konektor lampu belakang."),
        29 to CheckControlItem(29, "Engine Problem / Reduced Power (Limp Mode)", "DME safe operating mode triggered to prevent mechanical engine damage.", "ENGINE", "DME", false, "Scan kode kerusakan DME (VANOS, Valvetronic, misfire, atau boost pressure) dan baca Freeze Frame."),
        31 to CheckControlItem(31, "Engine Emission Malfunction (Check Engine Light)", "Emissions-relevant fault recorded in engine control unit.", "ENGINE", "DME", false, "Scan Fehlerspeicher DME untuk membaca status sensor O2 / Lambda, catalytic converter, atau fuel trim."),
        35 to CheckControlItem(35, "DSC Failure / Traction Control Inactive", "Dynamic Stability Control deactivated. Braking stability impaired.", "CHASSIS", "DSC", false, "Scan DSC Fehlerspeicher (sensor kecepatan roda / ABS wheel speed, sensor sudut kemudi LWS, atau pompa hidrolik)."),
        42 to CheckControlItem(42, "Brake and Parking Brake Warning", "Brake hydraulic fluid level low or parking brake engaged.", "BRAKES", "DSC", false, "Periksa level minyak rem pada master silinder atau sensor tuas rem tangan."),
        49 to CheckControlItem(49, "Seat Belt Reminder / Unfastened", "Driver or front passenger seatbelt not engaged while driving.", "SAFETY", "ACSM", false, "Pasang sabuk pengaman atau periksa switch buckle sabuk pengaman."),
        50 to CheckControlItem(50, "Tyre Pressure Monitoring Failure (RDC)", "Direct tyre pressure monitoring sensor signal missing or antenna fault.", "TYRES", "RDC", true, "Periksa baterai sensor tekanan pentil ban RDC atau antena penerima RDC."),
        63 to CheckControlItem(63, "Tyre Puncture Detected", "Significant rotational speed deviation detected on one or more wheels.", "TYRES", "DSC", false, "Hentikan kendaraan di tempat aman, periksa kondisi fisik ban, sesuaikan tekanan, lalu reset RPA."),
        71 to CheckControlItem(71, "Brake Pads Worn / Service Due", "Brake pad lining sensor triggered replacement threshold.", "BRAKES", "DSC", false, "Ganti kampas rem dan sensor keausan 2-tahap baru, lalu reset CBS rem pada alveBex."),
        73 to CheckControlItem(73, "Active Front Steering Inactive", "AFS dynamic steering angle ratio deactivated.", "CHASSIS", "AFS_EPS", true, "Jalankan inisialisasi kalibrasi sudut kemudi AFS atau periksa sensor posisi motor pinion kemudi."),
        77 to CheckControlItem(77, "Dynamic Drive / ARS Inactive", "ARS hydraulic anti-roll bar stabilizer inactive or CAN communication missing.", "CHASSIS", "ARS", true, "Periksa jalur CAN ARS, tegangan solenoid valve katup pengarah, dan tekanan hidrolik stabilizer aktif."),
        97 to CheckControlItem(97, "Restraint Systems Fault (Airbag / Pretensioner)", "Advanced Crash Safety Module (ACSM) detected airbag or seat belt tensioner circuit anomaly.", "SAFETY", "ACSM", false, "Scan Fehlerspeicher ACSM/Airbag. Periksa tahanan kabel sensor matras jok penumpang (OC3) atau squib airbag."),
        114 to CheckControlItem(114, "Dipped Beam Right Failure", "Right low beam xenon ballast or halogen bulb defective.", "LIGHTING", "FRM", false, "Periksa bohlam/igniter lampu depan kanan atau reset short circuit counter modul FRM."),
        115 to CheckControlItem(115, "Reverse Light Right Failure", "Right reversing light defective.", "LIGHTING", "FRM", false, "Ganti bohlam lampu mundur kanan pada trunk lid."),
        116 to CheckControlItem(116, "Indicator Rear Left Failure", "Rear left turn indicator bulb or LED rod defective.", "LIGHTING", "FRM", false, "Periksa bohlam sein kiri belakang atau solderan konektor lampu belakang E90 LCI."),
        117 to CheckControlItem(117, "Reverse Light Left Failure", "Left reversing light defective.", "LIGHTING", "FRM", false, "Ganti bohlam lampu mundur kiri pada trunk lid."),
        118 to CheckControlItem(118, "Rear Fog Light Failure", "Rear fog lamp circuit defective.", "LIGHTING", "FRM", false, "Periksa saklar dan bohlam lampu kabut belakang."),
        119 to CheckControlItem(119, "Indicator Front Right Failure", "Front right turn indicator defective.", "LIGHTING", "FRM", false, "Periksa bohlam sein kanan depan atau ground harness headlamp."),
        120 to CheckControlItem(120, "Dipped Beam Left Failure", "Left low beam xenon ballast or halogen bulb defective.", "LIGHTING", "FRM", false, "Periksa bohlam/igniter lampu depan kiri atau reset short circuit counter modul FRM."),
        121 to CheckControlItem(121, "Indicator Front Left Failure", "Front left turn indicator defective.", "LIGHTING", "FRM", false, "Periksa bohlam sein kiri depan."),
        122 to CheckControlItem(122, "Indicator Rear Right Failure", "Rear right turn indicator defective.", "LIGHTING", "FRM", false, "Periksa bohlam sein kanan belakang."),
        134 to CheckControlItem(134, "Right Low Beam Failure", "Right dipped headlight output interrupted.", "LIGHTING", "FRM", false, "Periksa sekering, relay, atau kabel lampu kanan depan."),
        136 to CheckControlItem(136, "Left Low Beam Failure", "Left dipped headlight output interrupted.", "LIGHTING", "FRM", false, "Periksa sekering, relay, atau kabel lampu kiri depan."),
        149 to CheckControlItem(149, "Tyre Pressure Monitoring (RPA / TPM)", "Flat tyre monitor system not initialized or puncture detected.", "TYRES", "DSC", false, "Sesuaikan tekanan keempat ban lalu jalankan inisialisasi ulang RPA pada menu adaptasi."),
        167 to CheckControlItem(167, "Coolant Level Low / Temperature Warning", "Engine coolant expansion tank reed switch triggered low level.", "ENGINE", "DME", false, "Periksa air radiator pada tabung reservoir saat mesin dingin. Tambahkan coolant hingga batas MAX."),
        216 to CheckControlItem(216, "Fuel Pump Control Module Timeout", "EKP electronic fuel pump driver communication delay.", "POWERTRAIN", "EKP", false, "Periksa suplai daya modul kontrol pompa bahan bakar EKP dan resistansi kumparan pompa bensin."),
        236 to CheckControlItem(236, "Brake Pads Rear Worn / Service Due", "Rear axle brake pad wear sensor triggered threshold.", "BRAKES", "DSC", false, "Ganti kampas rem belakang beserta wear sensor, lakukan reset CBS rem belakang."),
        273 to CheckControlItem(273, "Active Cruise Control Sensor Blind", "ACC long-range radar sensor blocked or missing communication.", "DRIVER_ASSIST", "ACC", true, "Periksa kebersihan kaca sensor radar ACC dan kalibrasi sudut horizontal sensor radar jarak."),
        286 to CheckControlItem(286, "Trailer Hitch / Towbar Electrics Malfunction", "Trailer module (AHM) electric swivel hook or socket wiring communication fault.", "BODY", "AHM", true, "Periksa kabel terminal 30 modul derek AHM, sekering pengaman, atau saklar mekanisme pengunci hook trailer."),
        299 to CheckControlItem(299, "SOS Emergency Call System Malfunction", "Telematic control unit backup battery depleted or SIM inactive.", "SAFETY", "TCU_MULF", true, "Periksa baterai internal telematika TCU/combox atau status koneksi antena darurat SOS."),
        308 to CheckControlItem(308, "Air Suspension Level Control Malfunction", "Pneumatic height control (EHC) communication error or self-leveling inactive.", "CHASSIS", "EHC", true, "Periksa kompresor EHC, sensor ketinggian suspensi (ride height sensor), dan kekedapan saluran pneumatik."),
        309 to CheckControlItem(309, "Air Suspension Level Sensor Implausible", "EHC ride height sensor output out of plausible range.", "CHASSIS", "EHC", true, "Periksa link rod articulated arm sensor ketinggian suspensi udara dan kalibrasi nilai referensi EHC."),
        336 to CheckControlItem(336, "Electronic Damper Control Failure", "EDC variable damping solenoid actuator fault.", "CHASSIS", "EDC", true, "Periksa kabel solenoid damper EDC dan sensor akselerasi bodi depan/belakang."),
        337 to CheckControlItem(337, "Night Vision System Inactive", "BMW Night Vision thermal camera heating or image processing unit fault.", "DRIVER_ASSIST", "NVE", true, "Bersihkan lensa kamera inframerah pada kisi grille depan dan periksa modul NVE."),
        382 to CheckControlItem(382, "DSC Restricted / DTC Activated", "Dynamic Traction Control activated or yaw rate limit widened.", "CHASSIS", "DSC", false, "Tekan tombol DTC sekali untuk kembali ke mode proteksi stabilitas penuh."),
        383 to CheckControlItem(383, "High-Beam Assistant Inactive", "FLA interior rear-view mirror camera calibration or bus timeout.", "LIGHTING", "FLA", true, "Bersihkan kaca depan di depan sensor kaca spion tengah FLA atau kalibrasi ulang sudut kamera."),
        516 to CheckControlItem(516, "Valvetronic System Failure", "VVT eccentric shaft motor position feedback implausible or sluggish response.", "ENGINE", "DME", false, "Lakukan prosedur kalibrasi Valvetronic Learn Mechanical Stops pada alveBex Adaptations."),
        261 to CheckControlItem(261, "Electric Steering Lock Counter Exceeded", "ELV internal mechanical lock cycle threshold reached. Starting inhibited soon.", "SECURITY", "CAS", false, "Jalankan reset counter ELV (CAS ERASING ELV FAULT COUNTER) melalui alveBex Service."),
        700 to CheckControlItem(700, "Electric Steering Lock (ELV) Fault - Locked", "ELV electric steering column locking mechanism internal counter exceeded or motor jammed.", "SECURITY", "CAS", false, "Jalankan reset counter ELV (CAS ERASING ELV FAULT COUNTER) melalui menu alveBex Service."),
        701 to CheckControlItem(701, "Electric Steering Lock (ELV) Warning - Do Not Turn Off Engine", "ELV steering column lock communication degraded. Motor may not unlock if engine is switched off.", "SECURITY", "CAS", false, "Segera jalankan kalibrasi dan reset counter ELV sebelum mematikan mesin.")
    )

    /**
     * Returns the entry stored under ccId exactly as given, with no range check, nearest-match or
     * fallback. For example, findById(261) returns the steering-lock counter entry even though it
     * sits out of numeric order, and findById(26) returns null because only 24 and 25 exist
     * nearby. Negative and zero IDs also return null, since no such keys are defined.
     */
    fun findById(ccId: Int): CheckControlItem? = masterCatalog[ccId]
}
