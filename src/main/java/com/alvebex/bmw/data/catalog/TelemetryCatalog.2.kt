package com.alvebex.bmw.data.catalog

import com.alvebex.bmw.data.models.TelemetryParameter

/**
 * Holds the telemetry parameter catalog as static data. As a Kotlin object it is created once, on
 * first access, through JVM class initialisation, so every caller sees the same list instance. It
 * holds no mutable state. listOf gives a read-only List whose order is exactly the order in which
 * the entries are written below.
 */
object TelemetryCatalog {

    internal val part2 = listOf(
        TelemetryParameter(
            id = 101, symbol = "STAT_VANOS_AUSLASS_PWM_WERT",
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
    )

}
