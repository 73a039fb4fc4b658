/*
 * Declares 162 int arrays of attribute ids as public static final fields and fills every one of
 * them in a single static initializer. The JVM runs that initializer once, when the class is first
 * initialized and before any field can be read. There are no methods: callers read a field and use
 * the array object itself, so these arrays are state shared by every caller. Within each array the
 * values ascend, and each value falls in one of two bands, 16842752 to 16844165 or 2130903040 to
 * 2130904089. In an array that mixes both, the smaller band therefore always comes first.
 */
package hu.selvira.swisscare;

// Attribute resource id arrays used when reading styled attributes of custom views.
public final class StyleableAttrIds {
    /**
     * The final modifier locks only the reference, not the contents. An element of any of these
     * arrays can still be overwritten, and since every reader receives the same array object, such
     * a write changes what all later readers see. Copy an array, for example with clone(), before
     * changing it locally.
     */
    public static final int[] attrIdSet1;
    public static final int[] attrIdSet2;
    public static final int[] attrIdSet3;
    public static final int[] attrIdSet4;
    public static final int[] attrIdSet5;
    public static final int[] attrIdSet6;
    public static final int[] attrIdSet7;
    public static final int[] attrIdSet8;
    public static final int[] attrIdSet9;
    public static final int[] attrIdSet10;
    public static final int[] attrIdSet11;
    public static final int[] attrIdSet12;
    public static final int[] attrIdSet13;
    public static final int[] attrIdSet14;
    public static final int[] attrIdSet15;
    public static final int[] attrIdSet16;
    public static final int[] attrIdSet17;
    public static final int[] attrIdSet18;
    public static final int[] attrIdSet19;
    public static final int[] attrIdSet20;
    public static final int[] attrIdSet21;
    public static final int[] attrIdSet22;
    public static final int[] attrIdSet23;
    public static final int[] attrIdSet24;
    public static final int[] attrIdSet25;
    public static final int[] attrIdSet26;
    public static final int[] attrIdSet27;
    public static final int[] attrIdSet28;
    public static final int[] attrIdSet29;
    public static final int[] attrIdSet30;
    public static final int[] attrIdSet31;
    public static final int[] attrIdSet32;
    public static final int[] attrIdSet33;
    public static final int[] attrIdSet34;
    public static final int[] attrIdSet35;
    public static final int[] attrIdSet36;
    public static final int[] attrIdSet37;
    public static final int[] attrIdSet38;
    public static final int[] attrIdSet39;
    public static final int[] attrIdSet40;
    public static final int[] attrIdSet41;
    public static final int[] attrIdSet42;
    public static final int[] attrIdSet43;
    public static final int[] attrIdSet44;
    public static final int[] attrIdSet45;
    public static final int[] attrIdSet46;
    public static final int[] attrIdSet47;
    public static final int[] attrIdSet48;
    public static final int[] attrIdSet49;
    public static final int[] attrIdSet50;
    public static final int[] attrIdSet51;
    public static final int[] attrIdSet52;
    public static final int[] attrIdSet53;
    public static final int[] attrIdSet54;
    public static final int[] attrIdSet55;
    public static final int[] attrIdSet56;
    public static final int[] attrIdSet57;
    public static final int[] attrIdSet58;
    public static final int[] attrIdSet59;
    public static final int[] attrIdSet60;
    public static final int[] attrIdSet61;
    public static final int[] attrIdSet62;
    public static final int[] attrIdSet63;
    public static final int[] attrIdSet64;
    public static final int[] attrIdSet65;
    public static final int[] attrIdSet66;
    public static final int[] attrIdSet67;
    public static final int[] attrIdSet68;
    public static final int[] attrIdSet69;
    public static final int[] attrIdSet70;
    public static final int[] attrIdSet71;
    public static final int[] attrIdSet72;
    public static final int[] attrIdSet73;
    public static final int[] attrIdSet74;
    public static final int[] attrIdSet75;
    public static final int[] attrIdSet76;
    public static final int[] attrIdSet77;
    public static final int[] attrIdSet78;
    public static final int[] attrIdSet79;
    public static final int[] attrIdSet80;
    public static final int[] attrIdSet81;
    public static final int[] attrIdSet82;
    public static final int[] attrIdSet83;
    public static final int[] attrIdSet84;
    public static final int[] attrIdSet85;
    public static final int[] attrIdSet86;
    public static final int[] attrIdSet87;
    public static final int[] attrIdSet88;
    public static final int[] attrIdSet89;
    public static final int[] attrIdSet90;
    public static final int[] attrIdSet91;
    public static final int[] attrIdSet92;
    public static final int[] attrIdSet93;
    public static final int[] attrIdSet94;
    public static final int[] attrIdSet95;
    public static final int[] attrIdSet96;
    public static final int[] attrIdSet97;
    public static final int[] attrIdSet98;
    public static final int[] attrIdSet99;
    public static final int[] attrIdSet100;
    public static final int[] attrIdSet101;
    public static final int[] attrIdSet102;
    public static final int[] attrIdSet103;
    public static final int[] attrIdSet104;
    public static final int[] attrIdSet105;
    public static final int[] attrIdSet106;
    public static final int[] attrIdSet107;
    public static final int[] attrIdSet108;
    public static final int[] attrIdSet109;
    public static final int[] attrIdSet110;
    public static final int[] attrIdSet111;
    public static final int[] attrIdSet112;
    public static final int[] attrIdSet113;
    public static final int[] attrIdSet114;
    public static final int[] attrIdSet115;
    public static final int[] attrIdSet116;
    public static final int[] attrIdSet117;
    public static final int[] attrIdSet118;
    public static final int[] attrIdSet119;
    public static final int[] attrIdSet120;
    public static final int[] attrIdSet121;
    public static final int[] attrIdSet122;
    public static final int[] attrIdSet123;
    public static final int[] attrIdSet124;
    public static final int[] attrIdSet125;
    public static final int[] attrIdSet126;
    public static final int[] attrIdSet127;
    public static final int[] attrIdSet128;
    public static final int[] attrIdSet129;
    public static final int[] attrIdSet130;
    public static final int[] attrIdSet131;
    public static final int[] attrIdSet132;
    public static final int[] attrIdSet133;
    public static final int[] attrIdSet134;
    public static final int[] attrIdSet135;
    public static final int[] attrIdSet136;
    public static final int[] attrIdSet137;
    public static final int[] attrIdSet138;
    public static final int[] attrIdSet139;
    public static final int[] attrIdSet140;
    public static final int[] attrIdSet141;
    public static final int[] attrIdSet142;
    public static final int[] attrIdSet143;
    public static final int[] attrIdSet144;
    public static final int[] attrIdSet145;
    public static final int[] attrIdSet146;
    public static final int[] attrIdSet147;
    public static final int[] attrIdSet148;
    public static final int[] attrIdSet149;
    public static final int[] attrIdSet150;
    public static final int[] attrIdSet151;
    public static final int[] attrIdSet152;
    public static final int[] attrIdSet153;
    public static final int[] attrIdSet154;
    public static final int[] attrIdSet155;
    public static final int[] attrIdSet156;
    public static final int[] attrIdSet157;
    public static final int[] attrIdSet158;
    public static final int[] attrIdSet159;
    public static final int[] attrIdSet160;
    public static final int[] attrIdSet161;
    /**
     * Every field declared above is a blank final, so each must be assigned exactly once in the
     * static block below. Adding a field without an assignment there, or assigning one twice, is a
     * compile error.
     */
    public static final int[] attrIdSet162;

    static {
        // Holds 29 ids, all from the upper band, running from 2130903102 at index 0 to 2130904023
        // at index 28. The order is strictly ascending, so a new id belongs at its sorted
        // position. Inserting one shifts every later element up by one index, which changes the
        // position at which any code finds a given id.
        attrIdSet1 = new int[]{
                2130903102, 2130903110, 2130903111, 2130903280, 2130903281, 2130903282, 2130903283,
                2130903284, 2130903285, 2130903325, 2130903349, 2130903350, 2130903385, 2130903476, 2130903483, 2130903489,
                2130903490, 2130903493, 2130903506, 2130903524, 2130903638, 2130903752, 2130903798, 2130903805, 2130903806,
                2130903917, 2130903921, 2130904011, 2130904023};

        // A single value, so index 0 is the only valid position and reading index 1 throws
        // ArrayIndexOutOfBoundsException. 16842931 also opens attrIdSet47 and attrIdSet79, but
        // each of those is its own array, so editing this one leaves them unchanged.
        attrIdSet2 = new int[]{
                16842931
        };

        // Holds only 16843071. The same id also appears in attrIdSet31, attrIdSet42, attrIdSet43,
        // attrIdSet45, attrIdSet149 and attrIdSet152, at different indexes: for example index 0 in
        // attrIdSet31 and index 11 in attrIdSet42.
        attrIdSet3 = new int[]{
                16843071
        };

        // Has length 0: a loop over it runs no times, and reading index 0 throws
        // ArrayIndexOutOfBoundsException. attrIdSet71, attrIdSet72 and attrIdSet73 are also empty,
        // but each new int[]{} makes a fresh object. So == tells the four apart, while
        // Arrays.equals reports any two of them equal.
        attrIdSet4 = new int[]{
        };

        // Five of its six values, all except 2130903240, also occur in attrIdSet1 in the same
        // relative order. 2130903240 lands at index 2 because it falls between 2130903110 and
        // 2130903476.
        attrIdSet5 = new int[]{
                2130903102, 2130903110, 2130903240, 2130903476, 2130903921, 2130904023
        };

        attrIdSet6 = new int[]{
                2130903406, 2130903512
        };

        // Its eight values put the lone small-band id 16842994 at index 0 and the seven upper-band
        // ids at indexes 1 to 7. An id added between 16842994 and 2130903162 would have to go at
        // index 1 and push all seven up by one.
        attrIdSet7 = new int[]{
                16842994, 2130903162, 2130903163, 2130903626, 2130903627, 2130903748, 2130903881,
                2130903883
        };

        // Holds the same six small-band values, in the same order, as attrIdSet137, but it is a
        // separate object. Neither field refers to the other, so a change meant for both has to be
        // made in both initializers.
        attrIdSet8 = new int[]{
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };

        // 16843161 is at index 1 here, at index 0 of attrIdSet10, and is the only value of
        // attrIdSet138. So one id can sit at a different position in each array that holds it.
        attrIdSet9 = new int[]{
                16842960, 16843161
        };

        attrIdSet10 = new int[]{
                16843161, 16843849, 16843850, 16843851
        };

        // Of its eight values, the three from the small band take indexes 0 to 2 and the five from
        // the upper band take 3 to 7. Ascending order forces this split on every mixed array.
        attrIdSet11 = new int[]{
                16842964, 16843919, 16844096, 2130903385, 2130903407, 2130903616, 2130903617,
                2130903911
        };

        // The run from 2130903905 to 2130903909 lacks 2130903907, which attrIdSet91 holds.
        attrIdSet12 = new int[]{
                2130903905, 2130903906, 2130903908, 2130903909
        };

        attrIdSet13 = new int[]{
                2130903614, 2130903615
        };

        attrIdSet14 = new int[]{
                16843033, 2130903896, 2130904009, 2130904010
        };

        attrIdSet15 = new int[]{
                16843074, 2130904005, 2130904006, 2130904007
        };

        // All seven values come from the small band. Its first, 16842804, is also the first value
        // of attrIdSet17, attrIdSet32, attrIdSet97, attrIdSet150 and attrIdSet152.
        attrIdSet16 = new int[]{
                16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        };

        // Holds 21 ids. Four of them, 2130903454, 2130903463, 2130903961 and 2130903989, are also
        // the last four values of attrIdSet147, in the same order.
        attrIdSet17 = new int[]{
                16842804, 2130903096, 2130903097, 2130903098, 2130903099, 2130903100, 2130903369,
                2130903370, 2130903371, 2130903372, 2130903374, 2130903375, 2130903376, 2130903377, 2130903431, 2130903454,
                2130903463, 2130903546, 2130903619, 2130903961, 2130903989
        };

        // At 127 values this is the longest array in the class: two small-band ids, then 125
        // upper-band ones. The upper part starts at 2130903040, the lowest upper-band value
        // anywhere here, and runs consecutively to 2130903052. 2130903053 is absent from this
        // array and is found in attrIdSet101.
        attrIdSet18 = new int[]{
                16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044,
                2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054,
                2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063,
                2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
                2130903076, 2130903077, 2130903078, 2130903079, 2130903080, 2130903095, 2130903133, 2130903155, 2130903156,
                2130903157, 2130903158, 2130903159, 2130903165, 2130903166, 2130903195, 2130903204, 2130903248, 2130903249,
                2130903250, 2130903251, 2130903252, 2130903253, 2130903254, 2130903261, 2130903262, 2130903269, 2130903295,
                2130903346, 2130903347, 2130903348, 2130903351, 2130903353, 2130903379, 2130903380, 2130903382, 2130903383,
                2130903384, 2130903489, 2130903504, 2130903622, 2130903623, 2130903624, 2130903625, 2130903628, 2130903629,
                2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903776, 2130903777,
                2130903778, 2130903797, 2130903799, 2130903810, 2130903812, 2130903813, 2130903814, 2130903831, 2130903832,
                2130903833, 2130903834, 2130903893, 2130903894, 2130903928, 2130903972, 2130903974, 2130903975, 2130903976,
                2130903978, 2130903979, 2130903980, 2130903981, 2130903984, 2130903985, 2130904025, 2130904026, 2130904028,
                2130904029, 2130904066, 2130904075, 2130904076, 2130904077, 2130904078, 2130904079, 2130904080, 2130904081,
                2130904082, 2130904083, 2130904084
        };

        // The ids 2130903842 to 2130903873 are split without overlap among attrIdSet19,
        // attrIdSet26, attrIdSet34, attrIdSet128, attrIdSet50, attrIdSet52, attrIdSet114,
        // attrIdSet123, attrIdSet135, attrIdSet155, attrIdSet28 and attrIdSet29. This array takes
        // the first three, 2130903842 to 2130903844.
        attrIdSet19 = new int[]{
                2130903842, 2130903843, 2130903844
        };

        attrIdSet20 = new int[]{
                2130903103, 2130903114, 2130903116, 2130903491, 2130903679, 2130903758, 2130904065
        };

        attrIdSet21 = new int[]{
                16843065, 2130903481, 2130903507, 2130903707, 2130903874, 2130903876, 2130904036,
                2130904039, 2130904041
        };

        attrIdSet22 = new int[]{
                2130903271
        };

        attrIdSet23 = new int[]{
                2130903112, 2130903385, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423,
                2130903484, 2130903769, 2130903771, 2130903772
        };

        attrIdSet24 = new int[]{
                2130903519
        };

        // Holds 18 ids. Its run from 2130903123 to 2130903131 skips 2130903128, which is the only
        // value of attrIdSet125.
        attrIdSet25 = new int[]{
                16843039, 16843840, 2130903112, 2130903123, 2130903124, 2130903125, 2130903126,
                2130903127, 2130903129, 2130903130, 2130903131, 2130903471, 2130903769, 2130903771, 2130903772, 2130903775,
                2130903837, 2130903840
        };

        attrIdSet26 = new int[]{
                2130903845, 2130903846, 2130903847, 2130903848
        };

        attrIdSet27 = new int[]{
                2130903081
        };

        attrIdSet28 = new int[]{
                2130903809, 2130903870
        };

        attrIdSet29 = new int[]{
                2130903871, 2130903872, 2130903873
        };

        attrIdSet30 = new int[]{
                16844100, 2130903187, 2130903190, 2130903191
        };

        // Five of its upper-band values, 2130903286, 2130903287, 2130903289, 2130903290 and
        // 2130903292, sit inside the unbroken run 2130903286 to 2130903292 of attrIdSet129. That
        // run also has 2130903288 and 2130903291, which this array lacks.
        attrIdSet31 = new int[]{
                16843071, 16843072, 2130903182, 2130903183, 2130903184, 2130903188, 2130903189,
                2130903192, 2130903286, 2130903287, 2130903289, 2130903290, 2130903292
        };

        // Its 42 values open with seven small-band ids at indexes 0 to 6. The first upper-band id,
        // 2130903198, is therefore at index 7 and the last, 2130903990, at index 41.
        attrIdSet32 = new int[]{
                16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903198,
                2130903199, 2130903202, 2130903203, 2130903205, 2130903206, 2130903207, 2130903209, 2130903210, 2130903211,
                2130903212, 2130903213, 2130903214, 2130903215, 2130903220, 2130903221, 2130903222, 2130903224, 2130903233,
                2130903234, 2130903235, 2130903236, 2130903237, 2130903238, 2130903239, 2130903397, 2130903482, 2130903494,
                2130903498, 2130903821, 2130903837, 2130903840, 2130903878, 2130903986, 2130903990
        };

        attrIdSet33 = new int[]{
                2130903197, 2130903216, 2130903217, 2130903218, 2130903835, 2130903884, 2130903885
        };

        attrIdSet34 = new int[]{
                2130903849, 2130903850
        };

        attrIdSet35 = new int[]{
                2130903508, 2130903510, 2130903511
        };

        attrIdSet36 = new int[]{
                2130903229, 2130903232
        };

        attrIdSet37 = new int[]{
                2130903230, 2130903671, 2130903836
        };

        attrIdSet38 = new int[]{
                2130903244, 2130903245, 2130903293, 2130903409, 2130903410, 2130903411, 2130903412,
                2130903413, 2130903414, 2130903415, 2130903418, 2130903465, 2130903682, 2130903826, 2130903828, 2130903912,
                2130904011, 2130904013, 2130904014, 2130904024
        };

        attrIdSet39 = new int[]{
                2130903558, 2130903559
        };

        attrIdSet40 = new int[]{
                16843173, 16843551, 2130903082
        };

        attrIdSet41 = new int[]{
                16843015, 2130903160, 2130903169, 2130903170
        };

        // Holds 110 ids, the first 27 from the small band. attrIdSet45 repeats nearly all of them
        // but adds 16843189, 16843190 and 2130903345 and drops the final 2130904067. As a result,
        // from 16843551 onward each shared id sits two places later there, and from 2130903368
        // onward three places later.
        attrIdSet42 = new int[]{
                16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
                16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903086,
                2130903118, 2130903119, 2130903120, 2130903194, 2130903275, 2130903276, 2130903368, 2130903434, 2130903435,
                2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444,
                2130903445, 2130903446, 2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903560, 2130903561,
                2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570,
                2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579,
                2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588,
                2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597,
                2130903598, 2130903599, 2130903600, 2130903601, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607,
                2130903608, 2130903609, 2130903610, 2130903733, 2130903734, 2130903784, 2130903791, 2130904045, 2130904047,
                2130904067
        };

        // Shares with attrIdSet42 the runs 2130903434 to 2130903452 and 2130903560 to 2130903610,
        // including their gaps at 2130903447 and 2130903602. An id added to one of those runs in
        // one array is not added to the other.
        attrIdSet43 = new int[]{
                16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039,
                16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130903118, 2130903119, 2130903120, 2130903194,
                2130903272, 2130903275, 2130903276, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439,
                2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903448, 2130903449,
                2130903450, 2130903451, 2130903452, 2130903552, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564,
                2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573,
                2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582,
                2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591,
                2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600,
                2130903601, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610,
                2130903613
        };

        attrIdSet44 = new int[]{
                2130903278, 2130903795
        };

        // Its 112 values put 16843189 and 16843190 at indexes 13 and 14, right after 16843072, and
        // 2130903345 between 2130903276 and 2130903368. attrIdSet42 has none of these three.
        attrIdSet45 = new int[]{
                16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
                16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                16843840, 2130903086, 2130903118, 2130903119, 2130903120, 2130903194, 2130903275, 2130903276, 2130903345,
                2130903368, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441,
                2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903448, 2130903449, 2130903450, 2130903451,
                2130903452, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567,
                2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576,
                2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585,
                2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594,
                2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903603, 2130903604,
                2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903733, 2130903734, 2130903784,
                2130903791, 2130904045, 2130904047
        };

        attrIdSet46 = new int[]{
                2130903542, 2130903910
        };

        attrIdSet47 = new int[]{
                16842931, 2130903555, 2130903556, 2130903557, 2130903602, 2130903611, 2130903612
        };

        attrIdSet48 = new int[]{
                2130903094, 2130903319, 2130903320, 2130903321, 2130903322, 2130903323, 2130903324,
                2130903326, 2130903327
        };

        attrIdSet49 = new int[]{
                2130903328, 2130904027, 2130904085
        };

        attrIdSet50 = new int[]{
                2130903852, 2130903853, 2130903854, 2130903855
        };

        attrIdSet51 = new int[]{
                2130903329, 2130903330, 2130903331, 2130903332, 2130903333, 2130903334, 2130903335
        };

        attrIdSet52 = new int[]{
                2130903856, 2130903857, 2130903858
        };

        attrIdSet53 = new int[]{
                2130903354, 2130903355, 2130903356, 2130903357, 2130903358, 2130903359, 2130903360,
                2130903361, 2130903362, 2130903363
        };

        attrIdSet54 = new int[]{
                2130903092, 2130903093, 2130903117, 2130903247, 2130903373, 2130903470, 2130903892,
                2130903993
        };

        attrIdSet55 = new int[]{
                2130903243, 2130903385, 2130903416, 2130903482, 2130903878, 2130903882
        };

        attrIdSet56 = new int[]{
                2130903121, 2130903122
        };

        attrIdSet57 = new int[]{
                16842766, 2130903112, 2130903113, 2130903132, 2130903385, 2130903397, 2130903424,
                2130903425, 2130903482, 2130903492, 2130903681, 2130903804, 2130903821, 2130903837, 2130903840, 2130903878,
                2130904061
        };

        // Its only value, 2130903121, is also index 0 of attrIdSet56. It lacks that array's second
        // value, 2130903122.
        attrIdSet58 = new int[]{
                2130903121
        };

        attrIdSet59 = new int[]{
                2130903533, 2130903620
        };

        attrIdSet60 = new int[]{
                2130903455, 2130903456, 2130903457, 2130903458, 2130903459, 2130903460, 2130903461
        };

        attrIdSet61 = new int[]{
                16844082, 16844083, 16844095, 16844143, 16844144, 2130903453, 2130903462,
                2130903463, 2130903464, 2130904052
        };

        attrIdSet62 = new int[]{
                16843017, 16843264, 2130903466
        };

        attrIdSet63 = new int[]{
                16842755, 16842960, 16842961
        };

        // Equals attrIdSet63 without the middle value 16842960, so 16842961 is at index 1 here but
        // at index 2 there.
        attrIdSet64 = new int[]{
                16842755, 16842961
        };

        attrIdSet65 = new int[]{
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051
        };

        attrIdSet66 = new int[]{
                16843173, 16844052
        };

        attrIdSet67 = new int[]{
                2130903084, 2130903149, 2130903294, 2130903316, 2130903767, 2130903822, 2130903823,
                2130903824, 2130904069
        };

        attrIdSet68 = new int[]{
                2130903769, 2130903771, 2130903772, 2130903775
        };

        // Holds 18 ids. attrIdSet70 lacks 16843552 and 16843553 and appends 2130904071 to
        // 2130904074. Every value from 16843554 to 2130904047 therefore sits two indexes lower
        // there; 16843554, for example, moves from index 3 here to index 1 there.
        attrIdSet69 = new int[]{
                16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
                16843559, 16843560, 16843770, 16843840, 2130903318, 2130903469, 2130903733, 2130903735, 2130904045,
                2130904047
        };

        attrIdSet70 = new int[]{
                16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130903318, 2130903469, 2130903733, 2130903735, 2130904045, 2130904047, 2130904071,
                2130904072, 2130904073, 2130904074
        };

        attrIdSet71 = new int[]{
        };

        attrIdSet72 = new int[]{
        };

        attrIdSet73 = new int[]{
        };

        attrIdSet74 = new int[]{
                2130903318, 2130903368, 2130903469, 2130903540, 2130903735, 2130903784, 2130903786,
                2130903787, 2130903788, 2130903789, 2130903886, 2130904045
        };

        // Differs from attrIdSet70 only in its last four values: 2130904070 to 2130904073 here
        // against 2130904071 to 2130904074 there. The first sixteen values are the same and in the
        // same order.
        attrIdSet75 = new int[]{
                16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130903318, 2130903469, 2130903733, 2130903735, 2130904045, 2130904047, 2130904070,
                2130904071, 2130904072, 2130904073
        };

        attrIdSet76 = new int[]{
                2130903469, 2130903735, 2130903736, 2130903737, 2130903760, 2130903762, 2130903763,
                2130904049, 2130904050, 2130904051
        };

        // Its run from 2130903560 to 2130903610 skips 2130903591 as well as 2130903602, whereas
        // attrIdSet42 and attrIdSet45 skip only 2130903602. 2130903591 is also held by
        // attrIdSet118.
        attrIdSet77 = new int[]{
                16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
                16843702, 2130903118, 2130903119, 2130903120, 2130903194, 2130903275, 2130903276, 2130903560, 2130903561,
                2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570,
                2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579,
                2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588,
                2130903589, 2130903590, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598,
                2130903599, 2130903600, 2130903601, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608,
                2130903609, 2130903610, 2130903680, 2130903684, 2130903706, 2130903710
        };

        attrIdSet78 = new int[]{
                16842927, 16842948, 16843046, 16843047, 16843048, 2130903350, 2130903352,
                2130903702, 2130903877
        };

        attrIdSet79 = new int[]{
                16842931, 16842996, 16842997, 16843137
        };

        attrIdSet80 = new int[]{
                2130903505, 2130903509
        };

        attrIdSet81 = new int[]{
                16843436, 16843437
        };

        attrIdSet82 = new int[]{
                2130903225, 2130903502, 2130903503
        };

        attrIdSet83 = new int[]{
                2130903085, 2130903175, 2130903176, 2130903177, 2130903178, 2130903179, 2130903180,
                2130903181, 2130903547, 2130903548, 2130903549, 2130903550, 2130903637, 2130903640, 2130904053, 2130904054,
                2130904055, 2130904056, 2130904057, 2130904058, 2130904059, 2130904060, 2130904063, 2130904089
        };

        attrIdSet84 = new int[]{
                2130903105, 2130903106, 2130903107, 2130903108
        };

        attrIdSet85 = new int[]{
                2130903648, 2130903649, 2130903650, 2130903651, 2130903652
        };

        // Holds only 16843296, which attrIdSet126 also holds at index 2.
        attrIdSet86 = new int[]{
                16843296
        };

        attrIdSet87 = new int[]{
                16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903112, 2130903113,
                2130903302, 2130903385, 2130903493, 2130903495, 2130903496, 2130903497, 2130903499, 2130903500, 2130903821,
                2130903837, 2130903840, 2130903913, 2130903914
        };

        attrIdSet88 = new int[]{
                2130903196, 2130903835, 2130903885
        };

        attrIdSet89 = new int[]{
                16843277, 2130903336, 2130903337, 2130903338, 2130903339, 2130903757, 2130903811,
                2130904086, 2130904087, 2130904088
        };

        attrIdSet90 = new int[]{
                16843191, 16843192, 16843193, 16843194, 2130903517, 2130903526, 2130903527,
                2130903534, 2130903535, 2130903539
        };

        attrIdSet91 = new int[]{
                16843237, 2130903185, 2130903198, 2130903200, 2130903201, 2130903202, 2130903821,
                2130903837, 2130903840, 2130903907, 2130903913, 2130903914
        };

        // Its contents match attrIdSet93, which follows, but the two are distinct objects, so
        // attrIdSet92 == attrIdSet93 is false. Its second value, 2130904062, is also the sole
        // value of attrIdSet144.
        attrIdSet92 = new int[]{
                2130903169, 2130904062
        };

        attrIdSet93 = new int[]{
                2130903169, 2130904062
        };

        attrIdSet94 = new int[]{
                2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745,
                2130903746, 2130903747
        };

        // This pair, 2130903837 and 2130903840, also appears together in attrIdSet25, attrIdSet32,
        // attrIdSet57, attrIdSet87, attrIdSet91, attrIdSet111, attrIdSet129 and attrIdSet149. Here
        // it stands alone, at indexes 0 and 1.
        attrIdSet95 = new int[]{
                2130903837, 2130903840
        };

        attrIdSet96 = new int[]{
                16843958, 16844159, 2130903619
        };

        // Differs from attrIdSet96 only at index 0: 16842804 here against 16843958 there. Indexes
        // 1 and 2 hold the same two ids in both.
        attrIdSet97 = new int[]{
                16842804, 16844159, 2130903619
        };

        attrIdSet98 = new int[]{
                2130903231, 2130903541
        };

        attrIdSet99 = new int[]{
                2130903751, 2130903918, 2130904012
        };

        // All six values are small-band ids. attrIdSet101 contains five of them but not 16843232.
        // Its extra ids 16842754 and 16843014 shift the shared ones, so 16843230 is at index 3
        // here and at index 5 there.
        attrIdSet100 = new int[]{
                16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };

        attrIdSet101 = new int[]{
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903075, 2130903083,
                2130903279, 2130903499, 2130903500, 2130903759, 2130903875, 2130904031
        };

        attrIdSet102 = new int[]{
                16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903803,
                2130903915
        };

        attrIdSet103 = new int[]{
                2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716
        };

        attrIdSet104 = new int[]{
                2130903086, 2130903368, 2130903732, 2130903734, 2130903784, 2130904045
        };

        attrIdSet105 = new int[]{
                2130903761, 2130903764
        };

        attrIdSet106 = new int[]{
                2130903090, 2130903317, 2130903552, 2130903718, 2130903733, 2130903879
        };

        attrIdSet107 = new int[]{
                2130903340, 2130903553
        };

        attrIdSet108 = new int[]{
                2130903958, 2130903959, 2130903960
        };

        attrIdSet109 = new int[]{
                2130903112, 2130903385, 2130903516, 2130903521, 2130903522, 2130903525, 2130903537,
                2130903538, 2130903539, 2130903545, 2130903703
        };

        attrIdSet110 = new int[]{
                2130903475, 2130903704
        };

        attrIdSet111 = new int[]{
                16842964, 16842973, 16843039, 2130903385, 2130903475, 2130903516, 2130903518,
                2130903520, 2130903521, 2130903522, 2130903523, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530,
                2130903531, 2130903532, 2130903536, 2130903539, 2130903703, 2130903837, 2130903840
        };

        attrIdSet112 = new int[]{
                2130903228, 2130903957
        };

        attrIdSet113 = new int[]{
                2130903364, 2130903366, 2130903367, 2130903618, 2130903676, 2130903683, 2130903738,
                2130903755, 2130903765, 2130904032, 2130904033, 2130904034
        };

        attrIdSet114 = new int[]{
                2130903859
        };

        attrIdSet115 = new int[]{
                16843126, 16843465, 2130903766
        };

        attrIdSet116 = new int[]{
                2130903904
        };

        attrIdSet117 = new int[]{
                2130903167, 2130903168
        };

        attrIdSet118 = new int[]{
                16842972, 16843551, 2130903591, 2130903733, 2130904067
        };

        attrIdSet119 = new int[]{
                2130903671
        };

        attrIdSet120 = new int[]{
                2130903708, 2130904064
        };

        attrIdSet121 = new int[]{
                2130903768, 2130903774
        };

        attrIdSet122 = new int[]{
                16842948, 16842987, 16842993, 2130903426, 2130903427, 2130903428, 2130903429,
                2130903430, 2130903554, 2130903820, 2130903891, 2130903897
        };

        attrIdSet123 = new int[]{
                2130903860, 2130903861, 2130903862, 2130903863, 2130903864, 2130903865
        };

        attrIdSet124 = new int[]{
                2130903513
        };

        attrIdSet125 = new int[]{
                2130903128
        };

        attrIdSet126 = new int[]{
                16842970, 16843039, 16843296, 16843364, 2130903233, 2130903270, 2130903341,
                2130903472, 2130903501, 2130903551, 2130903807, 2130903808, 2130903829, 2130903830, 2130903916, 2130903925,
                2130904068
        };

        // Runs from 2130903297 to 2130903307 but skips 2130903302, which appears in attrIdSet87,
        // leaving ten values.
        attrIdSet127 = new int[]{
                2130903297, 2130903298, 2130903299, 2130903300, 2130903301, 2130903303, 2130903304,
                2130903305, 2130903306, 2130903307
        };

        attrIdSet128 = new int[]{
                2130903851
        };

        attrIdSet129 = new int[]{
                2130903286, 2130903287, 2130903288, 2130903289, 2130903290, 2130903291, 2130903292,
                2130903837, 2130903840, 2130903913, 2130903914
        };

        attrIdSet130 = new int[]{
                2130903164, 2130903265, 2130903825
        };

        attrIdSet131 = new int[]{
                16842766, 16842788, 16843078, 16843486, 16843487, 2130903473, 2130903474,
                2130903543, 2130903544, 2130903994, 2130903995, 2130903996, 2130903997, 2130903998, 2130904002, 2130904003,
                2130904004, 2130904008, 2130904036, 2130904037, 2130904038, 2130904040
        };

        attrIdSet132 = new int[]{
                2130903888, 2130903889, 2130903890
        };

        attrIdSet133 = new int[]{
                16843039, 2130903074, 2130903087, 2130903109, 2130903112, 2130903113, 2130903385,
                2130903677
        };

        attrIdSet134 = new int[]{
                16842930, 16843126, 16843131, 16843362, 2130903798
        };

        attrIdSet135 = new int[]{
                2130903866
        };

        attrIdSet136 = new int[]{
                16842960, 2130903277
        };

        // Arrays.equals(attrIdSet8, attrIdSet137) is true while attrIdSet8 == attrIdSet137 is
        // false, because each initializer line creates its own array.
        attrIdSet137 = new int[]{
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };

        attrIdSet138 = new int[]{
                16843161
        };

        attrIdSet139 = new int[]{
                2130903342
        };

        attrIdSet140 = new int[]{
                2130903104, 2130903186
        };

        attrIdSet141 = new int[]{
                2130903314, 2130903315
        };

        attrIdSet142 = new int[]{
                2130903365, 2130903432, 2130903705, 2130903717
        };

        attrIdSet143 = new int[]{
                16843044, 16843045, 16843074, 2130903880, 2130903895, 2130903926, 2130903927,
                2130903929, 2130903999, 2130904000, 2130904001, 2130904035, 2130904042, 2130904043
        };

        attrIdSet144 = new int[]{
                2130904062
        };

        attrIdSet145 = new int[]{
                16842754, 16842994, 16843087
        };

        // Holds 26 ids: the 27 values from 2130903930 to 2130903956 except 2130903953. From
        // 2130903954 on, each id's index is one less than its offset from 2130903930, so
        // 2130903956 is at index 25, not 26.
        attrIdSet146 = new int[]{
                2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936,
                2130903937, 2130903938, 2130903939, 2130903940, 2130903941, 2130903942, 2130903943, 2130903944, 2130903945,
                2130903946, 2130903947, 2130903948, 2130903949, 2130903950, 2130903951, 2130903952, 2130903954, 2130903955,
                2130903956
        };

        attrIdSet147 = new int[]{
                16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130903454, 2130903463, 2130903961, 2130903989
        };

        attrIdSet148 = new int[]{
                2130903987
        };

        attrIdSet149 = new int[]{
                16842766, 16842906, 16843039, 16843071, 16843088, 2130903138, 2130903139,
                2130903140, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148,
                2130903308, 2130903309, 2130903310, 2130903311, 2130903312, 2130903313, 2130903389, 2130903390, 2130903391,
                2130903392, 2130903393, 2130903394, 2130903399, 2130903400, 2130903401, 2130903402, 2130903403, 2130903404,
                2130903405, 2130903408, 2130903477, 2130903478, 2130903479, 2130903480, 2130903485, 2130903486, 2130903487,
                2130903488, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903792, 2130903793, 2130903794,
                2130903800, 2130903801, 2130903802, 2130903837, 2130903840, 2130903899, 2130903900, 2130903901, 2130903902,
                2130903903, 2130903922, 2130903923, 2130903924
        };

        attrIdSet150 = new int[]{
                16842804, 2130903395, 2130903396
        };

        attrIdSet151 = new int[]{
                16842927, 16843072, 2130903161, 2130903241, 2130903242, 2130903280, 2130903281,
                2130903282, 2130903283, 2130903284, 2130903285, 2130903638, 2130903639, 2130903678, 2130903703, 2130903749,
                2130903750, 2130903798, 2130903917, 2130903919, 2130903920, 2130904011, 2130904015, 2130904016, 2130904017,
                2130904018, 2130904019, 2130904020, 2130904021, 2130904022
        };

        attrIdSet152 = new int[]{
                16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903112
        };

        // Its 11 values equal indexes 1 to 11 of attrIdSet69, so index i here holds the same id as
        // index i + 1 there. For example, 16843770 is at index 9 here and index 10 there.
        attrIdSet153 = new int[]{
                16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840
        };

        attrIdSet154 = new int[]{
                16842960, 2130903101, 2130903273, 2130903274, 2130903381, 2130903553, 2130903730,
                2130903784, 2130903898, 2130904044, 2130904046
        };

        attrIdSet155 = new int[]{
                2130903867, 2130903868, 2130903869
        };

        attrIdSet156 = new int[]{
                2130903277, 2130903816, 2130903817, 2130903818, 2130903819
        };

        // Its first value, 16842752, is the lowest value in the whole class and marks the bottom
        // of the small band.
        attrIdSet157 = new int[]{
                16842752, 16842970, 2130903770, 2130903773, 2130903991
        };

        attrIdSet158 = new int[]{
                16842964, 2130903112, 2130903113
        };

        // Holds only 16842948. That id is also index 0 of attrIdSet42, attrIdSet43, attrIdSet45,
        // attrIdSet77 and attrIdSet122, and index 1 of attrIdSet78.
        attrIdSet159 = new int[]{
                16842948
        };

        attrIdSet160 = new int[]{
                16842960, 16842994, 16842995
        };

        attrIdSet161 = new int[]{
                2130903089, 2130903398, 2130903467, 2130903468
        };

        // Its eleven values form two consecutive runs: 2130903171 to 2130903174 at indexes 0 to 3,
        // and 2130903641 to 2130903647 at indexes 4 to 10. This is the last assignment in the
        // block, so once it completes every field of the class holds its array.
        attrIdSet162 = new int[]{
                2130903171, 2130903172, 2130903173, 2130903174, 2130903641, 2130903642, 2130903643,
                2130903644, 2130903645, 2130903646, 2130903647
        };
    }
}
