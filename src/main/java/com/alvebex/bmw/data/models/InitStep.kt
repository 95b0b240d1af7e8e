package com.alvebex.bmw.data.models

enum class InitStep(val stepNumber: Int, val title: String, val subtitle: String) {
    IDENTIFY(1, "1. Identifikasi Kendaraan", "Membaca CAS3/DME (VIN, Voltase KL30, Kontak KL15)..."),
    TOPOLOGY(2, "2. Pemindaian Topologi Bus", "Memindai modul online di bus CAN (CAS, DME, EGS, DSC, KOMBI, FRM, JBBF)..."),
    VO(3, "3. Sinkronisasi Vehicle Order", "Membaca Vehicle Order (FA) dari Gateway CAS & FRM..."),
    DTC(4, "4. Pemindaian Kerusakan (DTC)", "Memindai Fehlerspeicher seluruh modul & Check-Control CC-ID..."),
    /**
     * Reuses stepNumber 4 from DTC, so stepNumber cannot tell them apart.
     */
    COMPLETE(4, "Inisialisasi Selesai", "Kendaraan BMW E9x terhubung penuh."),
    /**
     * Only entry with stepNumber 0.
     */
    FAILED(0, "Gagal Menghubungi ECU", "Tidak ada respon dari bus OBD mobil.")
}
