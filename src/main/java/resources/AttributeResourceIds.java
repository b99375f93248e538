/*
 * Holds single int constants and int arrays of larger ids. The single constants are compile-time
 * constants, so other classes copy their values in when they are compiled and must be recompiled
 * if one changes; the arrays are read at run time. Every array with more than one entry lists its
 * values in ascending order.
 */
package resources;

/**
 * Holds only static fields, so nothing here needs an instance.
 */
public final class AttributeResourceIds {
    /**
     * Many values repeat across names: ATTR_A, ATTR_I, ATTR_Y and ATTR_d all equal 2, so a value
     * alone does not show which name it came from.
     */
    public static final int ATTR_A = 2;
    public static final int ATTR_A0 = 0;
    public static final int ATTR_A1 = 1;
    public static final int ATTR_B = 3;
    public static final int ATTR_B0 = 1;
    public static final int ATTR_B1 = 2;
    public static final int ATTR_B2 = 0;
    public static final int ATTR_B3 = 0;
    public static final int ATTR_C = 4;
    public static final int ATTR_C0 = 84;
    /**
     * The 1-suffixed upper-case names count up by one, one per letter, from ATTR_C1 at 3 to
     * ATTR_V1 at 22.
     */
    public static final int ATTR_C1 = 3;
    public static final int ATTR_C2 = 1;
    public static final int ATTR_C3 = 1;
    /**
     * From ATTR_D0 the 0-suffixed upper-case names rise by one, 114 up to ATTR_N0 at 124; ATTR_C0
     * at 84 sits outside that run.
     */
    public static final int ATTR_D = 5;
    public static final int ATTR_D0 = 114;
    public static final int ATTR_D1 = 4;
    public static final int ATTR_D2 = 2;
    public static final int ATTR_D3 = 2;
    public static final int ATTR_E0 = 115;
    public static final int ATTR_E1 = 5;
    public static final int ATTR_E2 = 3;
    public static final int ATTR_F0 = 116;
    public static final int ATTR_F1 = 6;
    public static final int ATTR_F2 = 4;
    public static final int ATTR_F3 = 0;
    /**
     * The plain upper-case names G to N run 0 to 7; A to D run 2 to 5, S to U run 1 to 3, and W to
     * Z run 0 to 3.
     */
    public static final int ATTR_G = 0;
    public static final int ATTR_G0 = 117;
    public static final int ATTR_G1 = 7;
    public static final int ATTR_G3 = 1;
    public static final int ATTR_H = 1;
    public static final int ATTR_H0 = 118;
    public static final int ATTR_H1 = 8;
    public static final int ATTR_H3 = 2;
    public static final int ATTR_I = 2;
    public static final int ATTR_I0 = 119;
    public static final int ATTR_I1 = 9;
    public static final int ATTR_J = 3;
    public static final int ATTR_J0 = 120;
    public static final int ATTR_J1 = 10;
    public static final int ATTR_K = 4;
    public static final int ATTR_K0 = 121;
    public static final int ATTR_K1 = 11;
    public static final int ATTR_K2 = 0;
    public static final int ATTR_L = 5;
    public static final int ATTR_L0 = 122;
    public static final int ATTR_L1 = 12;
    public static final int ATTR_L2 = 1;
    public static final int ATTR_M = 6;
    public static final int ATTR_M0 = 123;
    public static final int ATTR_M1 = 13;
    public static final int ATTR_M2 = 2;
    public static final int ATTR_N = 7;
    public static final int ATTR_N0 = 124;
    public static final int ATTR_N1 = 14;
    /**
     * ATTR_N2 to ATTR_S2 run 10 to 15, apart from the smaller 2-suffixed values before them.
     */
    public static final int ATTR_N2 = 10;
    public static final int ATTR_O1 = 15;
    public static final int ATTR_O2 = 11;
    public static final int ATTR_P0 = 0;
    public static final int ATTR_P1 = 16;
    public static final int ATTR_P2 = 12;
    public static final int ATTR_Q1 = 17;
    public static final int ATTR_Q2 = 13;
    public static final int ATTR_R1 = 18;
    public static final int ATTR_R2 = 14;
    public static final int ATTR_S = 1;
    public static final int ATTR_S0 = 0;
    public static final int ATTR_S1 = 19;
    public static final int ATTR_S2 = 15;
    public static final int ATTR_T = 2;
    public static final int ATTR_T0 = 1;
    public static final int ATTR_T1 = 20;
    public static final int ATTR_U = 3;
    public static final int ATTR_U0 = 2;
    public static final int ATTR_U1 = 21;
    public static final int ATTR_U2 = 0;
    public static final int ATTR_V0 = 3;
    public static final int ATTR_V1 = 22;
    public static final int ATTR_V2 = 2;
    public static final int ATTR_W = 0;
    public static final int ATTR_W2 = 3;
    public static final int ATTR_X = 1;
    public static final int ATTR_X1 = 1;
    public static final int ATTR_X2 = 4;
    public static final int ATTR_Y = 2;
    public static final int ATTR_Y1 = 5;
    public static final int ATTR_Y2 = 5;
    public static final int ATTR_Z = 3;
    public static final int ATTR_Z1 = 7;
    public static final int ATTR_Z2 = 6;
    public static final int ATTR_a2 = 8;
    /**
     * From ATTR_a3 at 7, the 3-suffixed lower-case names rise by one per letter to ATTR_w3 at 29.
     */
    public static final int ATTR_a3 = 7;
    /**
     * The plain lower-case names rise with gaps: b to e are 0 to 3, then f is 7, g is 9, n is 20
     * and s is 28.
     */
    public static final int ATTR_b = 0;
    /**
     * The 0-suffixed lower-case names form two runs: b0 to h0 are 0 to 6, and j0 to w0 are 1 to
     * 14; x0 and y0 jump to 17 and 18.
     */
    public static final int ATTR_b0 = 0;
    public static final int ATTR_b3 = 8;
    public static final int ATTR_c = 1;
    public static final int ATTR_c0 = 1;
    /**
     * ATTR_c1 to ATTR_k1 run 0 to 8, and a separate run from ATTR_s1 to ATTR_x1 covers 0 to 5.
     */
    public static final int ATTR_c1 = 0;
    public static final int ATTR_c2 = 0;
    public static final int ATTR_c3 = 9;
    public static final int ATTR_d = 2;
    public static final int ATTR_d0 = 2;
    public static final int ATTR_d1 = 1;
    public static final int ATTR_d2 = 2;
    public static final int ATTR_d3 = 10;
    public static final int ATTR_e = 3;
    public static final int ATTR_e0 = 3;
    public static final int ATTR_e1 = 2;
    public static final int ATTR_e3 = 11;
    public static final int ATTR_f = 7;
    public static final int ATTR_f0 = 4;
    public static final int ATTR_f1 = 3;
    public static final int ATTR_f3 = 12;
    public static final int ATTR_g = 9;
    public static final int ATTR_g0 = 5;
    public static final int ATTR_g1 = 4;
    public static final int ATTR_g2 = 0;
    public static final int ATTR_g3 = 13;
    public static final int ATTR_h = 10;
    public static final int ATTR_h0 = 6;
    public static final int ATTR_h1 = 5;
    public static final int ATTR_h2 = 1;
    public static final int ATTR_h3 = 14;
    public static final int ATTR_i = 12;
    public static final int ATTR_i1 = 6;
    public static final int ATTR_i3 = 15;
    public static final int ATTR_j = 13;
    public static final int ATTR_j0 = 1;
    public static final int ATTR_j1 = 7;
    /**
     * From ATTR_j2 at 0, the 2-suffixed lower-case names rise by one per letter to ATTR_z2 at 16.
     */
    public static final int ATTR_j2 = 0;
    public static final int ATTR_j3 = 16;
    public static final int ATTR_k = 14;
    public static final int ATTR_k0 = 2;
    public static final int ATTR_k1 = 8;
    public static final int ATTR_k2 = 1;
    public static final int ATTR_k3 = 17;
    public static final int ATTR_l = 15;
    public static final int ATTR_l0 = 3;
    public static final int ATTR_l2 = 2;
    public static final int ATTR_l3 = 18;
    public static final int ATTR_m = 17;
    public static final int ATTR_m0 = 4;
    public static final int ATTR_m1 = 0;
    public static final int ATTR_m2 = 3;
    public static final int ATTR_m3 = 19;
    public static final int ATTR_n = 20;
    public static final int ATTR_n0 = 5;
    public static final int ATTR_n1 = 3;
    public static final int ATTR_n2 = 4;
    public static final int ATTR_n3 = 20;
    public static final int ATTR_o = 22;
    public static final int ATTR_o0 = 6;
    public static final int ATTR_o2 = 5;
    public static final int ATTR_o3 = 21;
    public static final int ATTR_p = 25;
    public static final int ATTR_p0 = 7;
    public static final int ATTR_p1 = 0;
    public static final int ATTR_p2 = 6;
    public static final int ATTR_p3 = 22;
    public static final int ATTR_q = 26;
    public static final int ATTR_q0 = 8;
    public static final int ATTR_q1 = 1;
    public static final int ATTR_q2 = 7;
    public static final int ATTR_q3 = 23;
    public static final int ATTR_r = 27;
    public static final int ATTR_r0 = 9;
    public static final int ATTR_r2 = 8;
    public static final int ATTR_r3 = 24;
    public static final int ATTR_s = 28;
    public static final int ATTR_s0 = 10;
    public static final int ATTR_s1 = 0;
    public static final int ATTR_s2 = 9;
    public static final int ATTR_s3 = 25;
    public static final int ATTR_t0 = 11;
    public static final int ATTR_t1 = 1;
    public static final int ATTR_t2 = 10;
    public static final int ATTR_t3 = 26;
    public static final int ATTR_u = 0;
    public static final int ATTR_u0 = 12;
    public static final int ATTR_u1 = 2;
    public static final int ATTR_u2 = 11;
    public static final int ATTR_u3 = 27;
    public static final int ATTR_v0 = 13;
    public static final int ATTR_v1 = 3;
    public static final int ATTR_v2 = 12;
    public static final int ATTR_v3 = 28;
    public static final int ATTR_w = 0;
    public static final int ATTR_w0 = 14;
    public static final int ATTR_w1 = 4;
    public static final int ATTR_w2 = 13;
    public static final int ATTR_w3 = 29;
    public static final int ATTR_x0 = 17;
    public static final int ATTR_x1 = 5;
    public static final int ATTR_x2 = 14;
    public static final int ATTR_y0 = 18;
    public static final int ATTR_y2 = 15;
    public static final int ATTR_y3 = 0;
    public static final int ATTR_z = 0;
    public static final int ATTR_z1 = 0;
    public static final int ATTR_z2 = 16;
    public static final int ATTR_z3 = 4;
    /**
     * Several of its values also appear in STYLEABLE_T2 and STYLEABLE_y; arrays here may share
     * values freely.
     */
    public static final int[] STYLEABLE_A = new int[]{
            2130968648, 2130968649, 2130968650, 2130968711, 2130968712,
            2130968713, 2130968714, 2130968715, 2130968716, 2130968730,
            2130968742, 2130968743, 2130968767, 2130968805, 2130968806,
            2130968807, 2130968808, 2130968809, 2130968816, 2130968819,
            2130968903, 2130968936, 2130968977, 2130968982, 2130968983,
            2130969036, 2130969039, 2130969081, 2130969090};
    public static final int[] STYLEABLE_A3 = new int[]{16842964, 2130968651, 2130968652};
    public static final int[] STYLEABLE_A2 = new int[]{16842930, 16843126, 16843131, 16843362, 2130968977};
    public static final int[] STYLEABLE_E = new int[]{2130968768, 2130968817};
    public static final int[] STYLEABLE_E3 = new int[]{16842960, 16842994, 16842995};
    public static final int[] STYLEABLE_F = new int[]{16842994, 2130968669, 2130968670, 2130968892, 2130968893,
            2130968933, 2130969014, 2130969016};
    public static final int[] STYLEABLE_G2 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Its single value also appears in STYLEABLE_P and STYLEABLE_Q.
     */
    public static final int[] STYLEABLE_H2 = new int[]{16843161};
    public static final int[] STYLEABLE_I2 = new int[]{16843044, 16843045, 16843074, 2130969013, 2130969029,
            2130969051, 2130969052, 2130969054, 2130969073, 2130969074,
            2130969075, 2130969099, 2130969100, 2130969101};
    public static final int[] STYLEABLE_J2 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968790,
            2130968800, 2130969059, 2130969070};
    public static final int[] STYLEABLE_W1 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055,
            16843056, 16843057, 2130968980, 2130969034};
    public static final int[] STYLEABLE_X0 = new int[]{2130968792, 2130968793, 2130968794, 2130968795,
            2130968796, 2130968797, 2130968798};
    /**
     * Holds the same six values as STYLEABLE_G2 but is a separate array, so changing an element of
     * one leaves the other as it is.
     */
    public static final int[] STYLEABLE_O = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_t = new int[]{16842931};
    public static final int[] STYLEABLE_Y0 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144,
            2130968789, 2130968799, 2130968800, 2130968801, 2130969109};
    /**
     * An array of length 0, not null, so code can loop over it or read its length without a null
     * check.
     */
    public static final int[] STYLEABLE_x = new int[0];
    public static final int[] STYLEABLE_O0 = new int[]{2130968617};
    public static final int[] STYLEABLE_R = new int[]{16843033, 2130969030, 2130969079, 2130969080};
    public static final int[] STYLEABLE_P = new int[]{16842960, 16843161};
    public static final int[] STYLEABLE_a1 = new int[]{16843173, 16844052};
    public static final int[] STYLEABLE_v = new int[]{16843071};
    public static final int[] STYLEABLE_Z0 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_R0 = new int[]{16843015, 2130968667, 2130968674, 2130968675};
    public static final int[] STYLEABLE_i2 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968682,
            2130968702, 2130968734, 2130968804, 2130968812, 2130968824, 2130968984,
            2130968985, 2130969003, 2130969004, 2130969035, 2130969040, 2130969112};
    public static final int[] STYLEABLE_y1 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156,
            16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237,
            16843375, 2130968589, 2130968607, 2130968608, 2130968619, 2130968710,
            2130968810, 2130968811, 2130968941, 2130969010, 2130969095};
    public static final int[] STYLEABLE_b1 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048,
            2130968743, 2130968745, 2130968913, 2130969011};
    public static final int[] STYLEABLE_T2 = new int[]{16842927, 16843072, 2130968668, 2130968684, 2130968685,
            2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716,
            2130968903, 2130968904, 2130968908, 2130968914, 2130968934, 2130968935,
            2130968977, 2130969036, 2130969037, 2130969038, 2130969081, 2130969082,
            2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088,
            2130969089};
    /**
     * Five of its six values also appear in STYLEABLE_A; 2130968683 is the only one not shared.
     */
    public static final int[] STYLEABLE_y = new int[]{2130968648, 2130968649, 2130968683, 2130968805, 2130969039, 2130969090};
    public static final int[] STYLEABLE_x3 = new int[]{16842752, 16842970, 2130968961, 2130968962, 2130969071};
    public static final int[] STYLEABLE_Q0 = new int[]{16843173, 16843551, 16844359, 2130968618, 2130968822};
    public static final int[] STYLEABLE_Q = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] STYLEABLE_V = new int[]{16843074, 2130969076, 2130969077, 2130969078};
    public static final int[] STYLEABLE_o1 = new int[]{16843436, 16843437};
    public static final int[] STYLEABLE_W0 = new int[]{2130968638, 2130968639, 2130968653, 2130968686, 2130968755,
            2130968803, 2130969026, 2130969072};
    public static final int[] STYLEABLE_r1 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] STYLEABLE_b2 = new int[]{16843126, 16843465, 2130968958};
    public static final int[] STYLEABLE_l1 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_a0 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120,
            16843666, 16843667};
    public static final int[] STYLEABLE_i0 = new int[]{16842804, 2130968642, 2130968643, 2130968644, 2130968645,
            2130968646, 2130968751, 2130968752, 2130968753, 2130968754, 2130968756,
            2130968757, 2130968758, 2130968759, 2130968769, 2130968790, 2130968800,
            2130968823, 2130968885, 2130969059, 2130969070};
    /**
     * The longest array here: two smaller values come first, then the larger ids in ascending
     * order with gaps where ids are skipped.
     */
    public static final int[] STYLEABLE_z0 = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578,
            2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591,
            2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
            2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
            2130968604, 2130968605, 2130968606, 2130968609, 2130968613, 2130968614,
            2130968615, 2130968616, 2130968641, 2130968660, 2130968662, 2130968663,
            2130968664, 2130968665, 2130968666, 2130968672, 2130968673, 2130968677,
            2130968678, 2130968687, 2130968689, 2130968690, 2130968691, 2130968692,
            2130968693, 2130968694, 2130968698, 2130968699, 2130968701, 2130968718,
            2130968739, 2130968740, 2130968741, 2130968744, 2130968746, 2130968761,
            2130968762, 2130968764, 2130968765, 2130968766, 2130968807, 2130968815,
            2130968888, 2130968889, 2130968890, 2130968891, 2130968894, 2130968895,
            2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901,
            2130968902, 2130968964, 2130968965, 2130968966, 2130968976, 2130968978,
            2130968987, 2130968989, 2130968990, 2130968991, 2130969005, 2130969006,
            2130969007, 2130969008, 2130969027, 2130969028, 2130969053, 2130969060,
            2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066,
            2130969067, 2130969068, 2130969069, 2130969091, 2130969092, 2130969093,
            2130969094, 2130969110, 2130969119, 2130969120, 2130969121, 2130969122,
            2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128};
    public static final int[] STYLEABLE_e2 = new int[]{2130969032};
    /**
     * Declared without an initializer; as a static final field it must be assigned exactly once,
     * which the static block below does during class initialization.
     */
    public static final int[] STYLEABLE_f2;

    static {
        STYLEABLE_f2 = new int[]{2130968960, 2130968963};
    }
}
