/*
 * Holds only fixed data and no behaviour. A long run of int constants with small values from 0 to
 * 64 is followed by a run of int arrays. The array entries fall into two numeric bands: one from
 * 16842752 to 16844165 and one from 2130903040 to 2130904088. Nothing here computes anything, so
 * callers read the members directly and the literal values are the whole contract. The int
 * constants are compile-time constants, so the compiler copies their values into each class that
 * reads them, and an edit here reaches those classes only when they are recompiled. Each array is
 * built once, when the class is initialised, and every reader then sees that same instance.
 */
package app.resources;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance would carry no state, because every member is static.
 */
public final class ResourceIndex {
    /**
     * Values repeat freely across names. The value 1 held here is also held by A3, A4, C1, D3, E0
     * and others, so searching for a value does not lead to a single constant, and each line must
     * be read on its own.
     */
    public static final int attrIndexA2 = 1;
    public static final int attrIndexA3 = 1;
    public static final int attrIndexA4 = 1;
    /**
     * Read together, the lower-case 6, upper-case 6 and lower-case 7 suffixes form one rising
     * count. lowerL6 to lowerZ6 hold 1 to 15, A6 to Z6 continue with 16 to 41, and lowerA7 resumes
     * at 42. For example, M6 is 16 plus 12 letters after A, which gives 28.
     */
    public static final int attrIndexA6 = 16;
    /**
     * The single-digit suffixes do not share one count. B0 is 3 while D0 is 0, and B1 is 0 while
     * C1 is 1, so neighbouring names tell nothing about a value.
     */
    public static final int attrIndexB0 = 3;
    public static final int attrIndexB1 = 0;
    public static final int attrIndexB3 = 2;
    public static final int attrIndexB4 = 2;
    public static final int attrIndexB6 = 17;
    public static final int attrIndexC1 = 1;
    public static final int attrIndexC5 = 0;
    public static final int attrIndexC6 = 18;
    /**
     * Constants with no digit suffix restart their count several times. D to J hold 0 to 6, L to S
     * hold 1 to 8, U to Z hold 0 to 5, lowerL to lowerS hold 0 to 7, and lowerV and lowerW hold 0
     * and 1.
     */
    public static final int attrIndexD = 0;
    /**
     * The 0-suffixed upper-case run climbs by one from D0 = 0 to Z0 = 22. lowerA1 then continues
     * at 23, so Z0 and lowerA1 are consecutive values.
     */
    public static final int attrIndexD0 = 0;
    public static final int attrIndexD1 = 2;
    public static final int attrIndexD3 = 1;
    public static final int attrIndexD5 = 1;
    public static final int attrIndexD6 = 19;
    public static final int attrIndexE = 1;
    public static final int attrIndexE0 = 1;
    public static final int attrIndexE2 = 0;
    public static final int attrIndexE3 = 2;
    public static final int attrIndexE5 = 2;
    public static final int attrIndexE6 = 20;
    public static final int attrIndexF = 2;
    public static final int attrIndexF0 = 2;
    public static final int attrIndexF1 = 0;
    public static final int attrIndexF2 = 1;
    public static final int attrIndexF3 = 3;
    public static final int attrIndexF5 = 3;
    public static final int attrIndexF6 = 21;
    public static final int attrIndexG = 3;
    public static final int attrIndexG0 = 3;
    public static final int attrIndexG1 = 1;
    public static final int attrIndexG2 = 2;
    /**
     * The 3 suffix is not a single sequence. G3 is 4, H3 jumps to 6, and K3 reaches 9, while M3
     * restarts at 0 and climbs to V3 = 9. After that, X3 restarts again at 0.
     */
    public static final int attrIndexG3 = 4;
    public static final int attrIndexG5 = 4;
    public static final int attrIndexG6 = 22;
    public static final int attrIndexH = 4;
    public static final int attrIndexH0 = 4;
    /**
     * H3 is 6 although G3 is 4, so no constant in this group holds 5. The next step, I3 = 7, again
     * climbs by one.
     */
    public static final int attrIndexH3 = 6;
    public static final int attrIndexH5 = 5;
    public static final int attrIndexH6 = 23;
    public static final int attrIndexI = 5;
    public static final int attrIndexI0 = 5;
    public static final int attrIndexI1 = 0;
    public static final int attrIndexI3 = 7;
    public static final int attrIndexI5 = 6;
    public static final int attrIndexI6 = 24;
    public static final int attrIndexJ = 6;
    public static final int attrIndexJ0 = 6;
    public static final int attrIndexJ1 = 1;
    public static final int attrIndexJ3 = 8;
    public static final int attrIndexJ5 = 7;
    public static final int attrIndexJ6 = 25;
    public static final int attrIndexK0 = 7;
    public static final int attrIndexK1 = 2;
    public static final int attrIndexK3 = 9;
    public static final int attrIndexK6 = 26;
    public static final int attrIndexL = 1;
    public static final int attrIndexL0 = 8;
    public static final int attrIndexL2 = 0;
    public static final int attrIndexL6 = 27;
    public static final int attrIndexM = 2;
    public static final int attrIndexM0 = 9;
    public static final int attrIndexM2 = 1;
    /**
     * M3 and M4 both start new counts at 0. The 4-suffixed run goes M4 = 0 up to W4 = 10, a
     * one-step climb over the letters M through W.
     */
    public static final int attrIndexM3 = 0;
    public static final int attrIndexM4 = 0;
    public static final int attrIndexM6 = 28;
    public static final int attrIndexN = 3;
    public static final int attrIndexN0 = 10;
    public static final int attrIndexN2 = 2;
    public static final int attrIndexN3 = 1;
    public static final int attrIndexN4 = 1;
    public static final int attrIndexN6 = 29;
    public static final int attrIndexO = 4;
    public static final int attrIndexO0 = 11;
    public static final int attrIndexO3 = 2;
    public static final int attrIndexO4 = 2;
    public static final int attrIndexO6 = 30;
    public static final int attrIndexP = 5;
    public static final int attrIndexP0 = 12;
    public static final int attrIndexP3 = 3;
    public static final int attrIndexP4 = 3;
    public static final int attrIndexP6 = 31;
    public static final int attrIndexQ = 6;
    public static final int attrIndexQ0 = 13;
    public static final int attrIndexQ3 = 4;
    public static final int attrIndexQ4 = 4;
    public static final int attrIndexQ6 = 32;
    public static final int attrIndexR = 7;
    public static final int attrIndexR0 = 14;
    public static final int attrIndexR3 = 5;
    public static final int attrIndexR4 = 5;
    public static final int attrIndexR6 = 33;
    public static final int attrIndexS = 8;
    public static final int attrIndexS0 = 15;
    public static final int attrIndexS3 = 6;
    public static final int attrIndexS4 = 6;
    public static final int attrIndexS6 = 34;
    public static final int attrIndexT0 = 16;
    public static final int attrIndexT3 = 7;
    public static final int attrIndexT4 = 7;
    public static final int attrIndexT6 = 35;
    /**
     * U and U5 both restart at 0, while U0 carries on the 0-suffixed count at 17. One letter can
     * therefore stand at very different positions in different runs.
     */
    public static final int attrIndexU = 0;
    public static final int attrIndexU0 = 17;
    public static final int attrIndexU3 = 8;
    public static final int attrIndexU4 = 8;
    public static final int attrIndexU5 = 0;
    public static final int attrIndexU6 = 36;
    public static final int attrIndexV = 1;
    public static final int attrIndexV0 = 18;
    public static final int attrIndexV3 = 9;
    public static final int attrIndexV4 = 9;
    public static final int attrIndexV5 = 1;
    public static final int attrIndexV6 = 37;
    public static final int attrIndexW = 2;
    public static final int attrIndexW0 = 19;
    /**
     * W4 = 10 closes the upper-case 4 run. No W3 constant sits between W0 and W4, unlike its
     * neighbours V3 and X3.
     */
    public static final int attrIndexW4 = 10;
    public static final int attrIndexW5 = 2;
    public static final int attrIndexW6 = 38;
    public static final int attrIndexX = 3;
    public static final int attrIndexX0 = 20;
    public static final int attrIndexX2 = 0;
    /**
     * X3 restarts the 3-suffixed count at 0 right after V3 = 9. Y3 and Z3 then follow as 1 and 2.
     */
    public static final int attrIndexX3 = 0;
    public static final int attrIndexX5 = 3;
    public static final int attrIndexX6 = 39;
    public static final int attrIndexY = 4;
    public static final int attrIndexY0 = 21;
    public static final int attrIndexY1 = 0;
    public static final int attrIndexY2 = 1;
    public static final int attrIndexY3 = 1;
    public static final int attrIndexY5 = 4;
    public static final int attrIndexY6 = 40;
    public static final int attrIndexZ = 5;
    public static final int attrIndexZ0 = 22;
    public static final int attrIndexZ1 = 2;
    public static final int attrIndexZ3 = 2;
    public static final int attrIndexZ5 = 5;
    public static final int attrIndexZ6 = 41;
    /**
     * The lower-case 0 run starts at 6 for lowerA0 and climbs to lowerE0 = 10. It restarts at 0
     * with lowerG0 and lowerI0, then climbs from lowerJ0 = 1 to lowerY0 = 16.
     */
    public static final int attrIndexLowerA0 = 6;
    /**
     * lowerA1 = 23 continues directly after Z0 = 22. The run rises by one through lowerO1 = 37,
     * skips 38 at lowerP1, and ends at lowerR1 = 41.
     */
    public static final int attrIndexLowerA1 = 23;
    public static final int attrIndexLowerA2 = 3;
    public static final int attrIndexLowerA4 = 3;
    public static final int attrIndexLowerA6 = 6;
    public static final int attrIndexLowerA7 = 42;
    public static final int attrIndexLowerB0 = 7;
    public static final int attrIndexLowerB1 = 24;
    public static final int attrIndexLowerB2 = 4;
    public static final int attrIndexLowerB4 = 4;
    public static final int attrIndexLowerB6 = 7;
    public static final int attrIndexLowerB7 = 43;
    public static final int attrIndexLowerC0 = 8;
    public static final int attrIndexLowerC1 = 25;
    public static final int attrIndexLowerC2 = 5;
    public static final int attrIndexLowerC4 = 5;
    public static final int attrIndexLowerC6 = 8;
    public static final int attrIndexLowerC7 = 44;
    public static final int attrIndexLowerD0 = 9;
    public static final int attrIndexLowerD1 = 26;
    public static final int attrIndexLowerD3 = 0;
    public static final int attrIndexLowerD4 = 6;
    public static final int attrIndexLowerD6 = 9;
    public static final int attrIndexLowerD7 = 45;
    public static final int attrIndexLowerE0 = 10;
    public static final int attrIndexLowerE1 = 27;
    public static final int attrIndexLowerE2 = 0;
    /**
     * lowerE4 jumps from lowerD4 = 6 to 10, so values 7 to 9 are absent from this lower-case 4
     * sequence. It then continues to lowerF4 = 11.
     */
    public static final int attrIndexLowerE4 = 10;
    public static final int attrIndexLowerE6 = 10;
    public static final int attrIndexLowerE7 = 46;
    public static final int attrIndexLowerF1 = 28;
    public static final int attrIndexLowerF2 = 1;
    public static final int attrIndexLowerF3 = 0;
    public static final int attrIndexLowerF4 = 11;
    public static final int attrIndexLowerF5 = 0;
    /**
     * lowerF6 is 12 where lowerE6 is 10, and lowerG6 is 14. Within the early lower-case 6
     * constants, the values therefore step by two at this point.
     */
    public static final int attrIndexLowerF6 = 12;
    public static final int attrIndexLowerF7 = 47;
    public static final int attrIndexLowerG0 = 0;
    public static final int attrIndexLowerG1 = 29;
    public static final int attrIndexLowerG3 = 1;
    public static final int attrIndexLowerG6 = 14;
    public static final int attrIndexLowerG7 = 48;
    public static final int attrIndexLowerH1 = 30;
    public static final int attrIndexLowerH2 = 0;
    public static final int attrIndexLowerH3 = 2;
    public static final int attrIndexLowerH4 = 0;
    public static final int attrIndexLowerH7 = 49;
    public static final int attrIndexLowerI0 = 0;
    public static final int attrIndexLowerI1 = 31;
    public static final int attrIndexLowerI2 = 1;
    public static final int attrIndexLowerI3 = 3;
    public static final int attrIndexLowerI4 = 1;
    /**
     * lowerI6 and lowerK6 both hold 0. The climbing part of the lower-case 6 count only begins at
     * lowerL6 = 1.
     */
    public static final int attrIndexLowerI6 = 0;
    public static final int attrIndexLowerI7 = 50;
    public static final int attrIndexLowerJ0 = 1;
    public static final int attrIndexLowerJ1 = 32;
    public static final int attrIndexLowerJ2 = 2;
    public static final int attrIndexLowerJ3 = 4;
    public static final int attrIndexLowerJ7 = 51;
    public static final int attrIndexLowerK0 = 2;
    public static final int attrIndexLowerK1 = 33;
    public static final int attrIndexLowerK2 = 3;
    public static final int attrIndexLowerK3 = 5;
    public static final int attrIndexLowerK4 = 0;
    public static final int attrIndexLowerK6 = 0;
    public static final int attrIndexLowerK7 = 52;
    public static final int attrIndexLowerL = 0;
    public static final int attrIndexLowerL0 = 3;
    public static final int attrIndexLowerL1 = 34;
    public static final int attrIndexLowerL2 = 4;
    public static final int attrIndexLowerL3 = 6;
    public static final int attrIndexLowerL4 = 1;
    public static final int attrIndexLowerL5 = 0;
    public static final int attrIndexLowerL6 = 1;
    public static final int attrIndexLowerL7 = 53;
    public static final int attrIndexLowerM = 1;
    public static final int attrIndexLowerM0 = 4;
    public static final int attrIndexLowerM1 = 35;
    public static final int attrIndexLowerM2 = 5;
    public static final int attrIndexLowerM3 = 7;
    public static final int attrIndexLowerM6 = 2;
    public static final int attrIndexLowerM7 = 54;
    public static final int attrIndexLowerN = 2;
    public static final int attrIndexLowerN0 = 5;
    public static final int attrIndexLowerN1 = 36;
    public static final int attrIndexLowerN2 = 6;
    public static final int attrIndexLowerN3 = 8;
    public static final int attrIndexLowerN4 = 0;
    public static final int attrIndexLowerN6 = 3;
    /**
     * lowerN7 is 57 while lowerM7 is 54, so no 7-suffixed constant holds 55 or 56. From here the
     * run rises by one again, up to lowerU7 = 64, the largest value in the class.
     */
    public static final int attrIndexLowerN7 = 57;
    public static final int attrIndexLowerO = 3;
    public static final int attrIndexLowerO0 = 6;
    public static final int attrIndexLowerO1 = 37;
    public static final int attrIndexLowerO2 = 7;
    public static final int attrIndexLowerO3 = 9;
    public static final int attrIndexLowerO4 = 1;
    public static final int attrIndexLowerO5 = 0;
    public static final int attrIndexLowerO6 = 4;
    public static final int attrIndexLowerO7 = 58;
    public static final int attrIndexLowerP = 4;
    public static final int attrIndexLowerP0 = 7;
    /**
     * lowerP1 is 39 while lowerO1 is 37, so 38 is skipped in the lower-case 1 run. That value
     * appears elsewhere only as W6.
     */
    public static final int attrIndexLowerP1 = 39;
    public static final int attrIndexLowerP2 = 8;
    public static final int attrIndexLowerP3 = 10;
    public static final int attrIndexLowerP5 = 1;
    public static final int attrIndexLowerP6 = 5;
    public static final int attrIndexLowerP7 = 59;
    public static final int attrIndexLowerQ = 5;
    public static final int attrIndexLowerQ0 = 8;
    public static final int attrIndexLowerQ1 = 40;
    public static final int attrIndexLowerQ2 = 9;
    public static final int attrIndexLowerQ3 = 11;
    public static final int attrIndexLowerQ4 = 0;
    public static final int attrIndexLowerQ5 = 2;
    public static final int attrIndexLowerQ6 = 6;
    public static final int attrIndexLowerQ7 = 60;
    public static final int attrIndexLowerR = 6;
    public static final int attrIndexLowerR0 = 9;
    public static final int attrIndexLowerR1 = 41;
    public static final int attrIndexLowerR2 = 10;
    public static final int attrIndexLowerR3 = 12;
    public static final int attrIndexLowerR4 = 1;
    public static final int attrIndexLowerR5 = 3;
    public static final int attrIndexLowerR6 = 7;
    public static final int attrIndexLowerR7 = 61;
    public static final int attrIndexLowerS = 7;
    public static final int attrIndexLowerS0 = 10;
    public static final int attrIndexLowerS2 = 11;
    public static final int attrIndexLowerS3 = 13;
    public static final int attrIndexLowerS4 = 2;
    public static final int attrIndexLowerS5 = 4;
    public static final int attrIndexLowerS6 = 8;
    public static final int attrIndexLowerS7 = 62;
    public static final int attrIndexLowerT0 = 11;
    /**
     * lowerT1 restarts the lower-case 1 count at 0, directly after lowerR1 = 41. It then climbs to
     * lowerZ1 = 6.
     */
    public static final int attrIndexLowerT1 = 0;
    public static final int attrIndexLowerT2 = 12;
    public static final int attrIndexLowerT3 = 14;
    public static final int attrIndexLowerT5 = 5;
    public static final int attrIndexLowerT6 = 9;
    public static final int attrIndexLowerT7 = 63;
    public static final int attrIndexLowerU0 = 12;
    public static final int attrIndexLowerU1 = 1;
    public static final int attrIndexLowerU2 = 15;
    public static final int attrIndexLowerU3 = 15;
    public static final int attrIndexLowerU4 = 0;
    public static final int attrIndexLowerU5 = 6;
    public static final int attrIndexLowerU6 = 10;
    /**
     * lowerU7 = 64 is the highest constant value shown. No lowerV7 follows, and the 7 suffix
     * restarts at 0 with lowerW7.
     */
    public static final int attrIndexLowerU7 = 64;
    public static final int attrIndexLowerV = 0;
    public static final int attrIndexLowerV0 = 13;
    public static final int attrIndexLowerV1 = 2;
    public static final int attrIndexLowerV2 = 16;
    public static final int attrIndexLowerV3 = 16;
    public static final int attrIndexLowerV4 = 1;
    public static final int attrIndexLowerV5 = 7;
    public static final int attrIndexLowerV6 = 11;
    public static final int attrIndexLowerW = 1;
    public static final int attrIndexLowerW0 = 14;
    public static final int attrIndexLowerW1 = 3;
    public static final int attrIndexLowerW3 = 19;
    public static final int attrIndexLowerW4 = 2;
    public static final int attrIndexLowerW5 = 8;
    public static final int attrIndexLowerW6 = 12;
    /**
     * lowerW7 restarts at 0, and lowerX7 and lowerY7 follow with 1 and 2. This is separate from
     * the count that ended at lowerU7 = 64.
     */
    public static final int attrIndexLowerW7 = 0;
    public static final int attrIndexLowerX0 = 15;
    public static final int attrIndexLowerX1 = 4;
    public static final int attrIndexLowerX2 = 0;
    public static final int attrIndexLowerX3 = 20;
    public static final int attrIndexLowerX5 = 9;
    public static final int attrIndexLowerX6 = 13;
    public static final int attrIndexLowerX7 = 1;
    public static final int attrIndexLowerY0 = 16;
    public static final int attrIndexLowerY1 = 5;
    public static final int attrIndexLowerY6 = 14;
    public static final int attrIndexLowerY7 = 2;
    public static final int attrIndexLowerZ1 = 6;
    public static final int attrIndexLowerZ2 = 0;
    public static final int attrIndexLowerZ3 = 0;
    public static final int attrIndexLowerZ4 = 0;
    /**
     * lowerZ6 = 15 ends the lower-case 6 climb. The next value in that count, 16, belongs to A6
     * near the top of the class.
     */
    public static final int attrIndexLowerZ6 = 15;
    /**
     * Holds 29 entries, so its valid positions are 0 to 28, and every entry is in the upper band.
     * It shares 2130903102, 2130903110, 2130903476, 2130903921 and 2130904023 with idListE.
     */
    public static final int[] idListA = {2130903102, 2130903110, 2130903111, 2130903280, 2130903281, 2130903282, 2130903283, 2130903284, 2130903285, 2130903325, 2130903349, 2130903350, 2130903385, 2130903476, 2130903483, 2130903489, 2130903490, 2130903493, 2130903506, 2130903524, 2130903638, 2130903752, 2130903798, 2130903805, 2130903806, 2130903917, 2130903921, 2130904011, 2130904023};
    /**
     * A one-entry array, so only position 0 is valid. Its single value also opens idListU1 and
     * idListUpperV2.
     */
    public static final int[] idListB = {16842931};
    /**
     * A one-entry array whose value also sits at position 11 of idListP1, idListQ1 and
     * idListUpperS1.
     */
    public static final int[] idListC = {16843071};
    /**
     * An array of length 0, not null. Loops over it run zero times, and reading any position
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] idListD = new int[0];
    /**
     * Holds 6 entries, positions 0 to 5. Only 2130903240 is not also found in idListA.
     */
    public static final int[] idListE = {2130903102, 2130903110, 2130903240, 2130903476, 2130903921, 2130904023};
    public static final int[] idListF = {2130903406, 2130903512};
    /**
     * Mixes both bands, with the single lower-band value first at position 0 and seven upper-band
     * values after it in ascending order.
     */
    public static final int[] idListG = {16842994, 2130903162, 2130903163, 2130903626, 2130903627, 2130903748, 2130903881, 2130903883};
    /**
     * Holds the same six values in the same order as idListUpperM5. The two initialisers create
     * separate array objects, so == between them is false while Arrays.equals is true, and a write
     * to one is not seen through the other.
     */
    public static final int[] idListH = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Its second value, 16843161, is also the first entry of idListJ and the only entry of
     * idListUpperN5.
     */
    public static final int[] idListI = {16842960, 16843161};
    public static final int[] idListJ = {16843161, 16843849, 16843850, 16843851};
    public static final int[] idListK = {16842964, 16843919, 16844096, 2130903385, 2130903407, 2130903616, 2130903617, 2130903911};
    /**
     * Four upper-band values. 2130903907 is absent between 2130903906 and 2130903908, so the
     * positions do not map to consecutive numbers.
     */
    public static final int[] idListT = {2130903905, 2130903906, 2130903908, 2130903909};
    public static final int[] idListU = {2130903614, 2130903615};
    public static final int[] idListX = {16843033, 2130903896, 2130904009, 2130904010};
    public static final int[] idListY = {16843074, 2130904005, 2130904006, 2130904007};
    /**
     * Starts with 16842804, the same first value as idListUpperA, idListUpperC0, idListLowerV7 and
     * idListUpperA7.
     */
    public static final int[] idListZ = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] idListUpperA = {16842804, 2130903096, 2130903097, 2130903098, 2130903099, 2130903100, 2130903369, 2130903370, 2130903371, 2130903372, 2130903374, 2130903375, 2130903376, 2130903377, 2130903431, 2130903454, 2130903463, 2130903546, 2130903619, 2130903961, 2130903989};
    /**
     * The largest array in the class. Only its first two entries come from the lower band; the
     * rest are upper-band values in ascending order. A position taken from a different list will
     * not name the same value here.
     */
    public static final int[] idListUpperB = {16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903076, 2130903077, 2130903078, 2130903079, 2130903080, 2130903095, 2130903133, 2130903155, 2130903156, 2130903157, 2130903158, 2130903159, 2130903165, 2130903166, 2130903195, 2130903204, 2130903248, 2130903249, 2130903250, 2130903251, 2130903252, 2130903253, 2130903254, 2130903261, 2130903262, 2130903269, 2130903295, 2130903346, 2130903347, 2130903348, 2130903351, 2130903353, 2130903379, 2130903380, 2130903382, 2130903383, 2130903384, 2130903489, 2130903504, 2130903622, 2130903623, 2130903624, 2130903625, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903776, 2130903777, 2130903778, 2130903797, 2130903799, 2130903810, 2130903812, 2130903813, 2130903814, 2130903831, 2130903832, 2130903833, 2130903834, 2130903893, 2130903894, 2130903928, 2130903972, 2130903974, 2130903975, 2130903976, 2130903978, 2130903979, 2130903980, 2130903981, 2130903984, 2130903985, 2130904025, 2130904026, 2130904028, 2130904029, 2130904066, 2130904075, 2130904076, 2130904077, 2130904078, 2130904079, 2130904080, 2130904081, 2130904082, 2130904083, 2130904084};
    public static final int[] idListUpperC = {2130903103, 2130903114, 2130903116, 2130903491, 2130903679, 2130903758, 2130904065};
    public static final int[] idListUpperK = {16843065, 2130903481, 2130903507, 2130903707, 2130903874, 2130903876, 2130904036, 2130904039, 2130904041};
    public static final int[] idListUpperT = {2130903112, 2130903385, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903484, 2130903769, 2130903771, 2130903772};
    /**
     * A one-entry array, so only position 0 is valid.
     */
    public static final int[] idListF0 = {2130903519};
    /**
     * Ends with 2130903837 and 2130903840, the same pair held by idListLowerM4 and found in many
     * other lists.
     */
    public static final int[] idListH0 = {16843039, 16843840, 2130903112, 2130903123, 2130903124, 2130903125, 2130903126, 2130903127, 2130903129, 2130903130, 2130903131, 2130903471, 2130903769, 2130903771, 2130903772, 2130903775, 2130903837, 2130903840};
    public static final int[] idListZ0 = {2130903081};
    public static final int[] idListUpperA0 = {16843071, 16843072, 2130903182, 2130903183, 2130903184, 2130903188, 2130903189, 2130903192, 2130903286, 2130903287, 2130903289, 2130903290, 2130903292};
    /**
     * Holds seven lower-band values at positions 0 to 6, so the first upper-band value,
     * 2130903198, sits at position 7.
     */
    public static final int[] idListUpperC0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903198, 2130903199, 2130903202, 2130903203, 2130903205, 2130903206, 2130903207, 2130903209, 2130903210, 2130903211, 2130903212, 2130903213, 2130903214, 2130903215, 2130903220, 2130903221, 2130903222, 2130903224, 2130903233, 2130903234, 2130903235, 2130903236, 2130903237, 2130903238, 2130903239, 2130903397, 2130903482, 2130903494, 2130903498, 2130903821, 2130903837, 2130903840, 2130903878, 2130903986, 2130903990};
    public static final int[] idListS1 = {2130903197, 2130903216, 2130903217, 2130903218, 2130903835, 2130903884, 2130903885};
    public static final int[] idListUpperA1 = {2130903508, 2130903510, 2130903511};
    public static final int[] idListE1 = {2130903229, 2130903232};
    public static final int[] idListH1 = {2130903230, 2130903671, 2130903836};
    /**
     * All 20 entries are upper-band, covering positions 0 to 19, with the run 2130903409 to
     * 2130903415 filling positions 3 to 9.
     */
    public static final int[] idListL1 = {2130903244, 2130903245, 2130903293, 2130903409, 2130903410, 2130903411, 2130903412, 2130903413, 2130903414, 2130903415, 2130903418, 2130903465, 2130903682, 2130903826, 2130903828, 2130903912, 2130904011, 2130904013, 2130904014, 2130904024};
    public static final int[] idListM1 = {2130903558, 2130903559};
    public static final int[] idListN1 = {16843173, 16843551, 2130903082};
    public static final int[] idListO1 = {16843015, 2130903160, 2130903169, 2130903170};
    /**
     * Shares most entries with idListUpperS1 but not their positions. Both hold 16843072 at
     * position 12, but idListUpperS1 then inserts two values, so 16843551 is at position 13 here
     * and at position 15 there.
     */
    public static final int[] idListP1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903086, 2130903118, 2130903119, 2130903120, 2130903194, 2130903275, 2130903276, 2130903368, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903733, 2130903734, 2130903784, 2130903791, 2130904045, 2130904047, 2130904067};
    /**
     * Overlaps heavily with idListP1 but includes 16842965 to 16842969 near the front. As a
     * result, a shared value such as 16843039 lands at a different position than in idListP1.
     */
    public static final int[] idListQ1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130903118, 2130903119, 2130903120, 2130903194, 2130903272, 2130903275, 2130903276, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903552, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903613};
    public static final int[] idListR1 = {2130903278, 2130903795};
    /**
     * Compared with idListP1, it adds 16843189, 16843190 and 2130903345 and lacks the final
     * 2130904067. Every shared value from 16843551 onward therefore sits two or three positions
     * later than in idListP1.
     */
    public static final int[] idListUpperS1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903086, 2130903118, 2130903119, 2130903120, 2130903194, 2130903275, 2130903276, 2130903345, 2130903368, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903733, 2130903734, 2130903784, 2130903791, 2130904045, 2130904047};
    public static final int[] idListT1 = {2130903542, 2130903910};
    public static final int[] idListU1 = {16842931, 2130903555, 2130903556, 2130903557, 2130903602, 2130903611, 2130903612};
    public static final int[] idListV1 = {2130903094, 2130903319, 2130903320, 2130903321, 2130903322, 2130903323, 2130903324, 2130903326, 2130903327};
    public static final int[] idListW1 = {2130903092, 2130903093, 2130903117, 2130903247, 2130903373, 2130903470, 2130903892, 2130903993};
    public static final int[] idListX1 = {2130903243, 2130903385, 2130903416, 2130903482, 2130903878, 2130903882};
    /**
     * Two upper-band entries. Its first value is also the only entry of idListW2.
     */
    public static final int[] idListD2 = {2130903121, 2130903122};
    public static final int[] idListG2 = {16842766, 2130903112, 2130903113, 2130903132, 2130903385, 2130903397, 2130903424, 2130903425, 2130903482, 2130903492, 2130903681, 2130903804, 2130903821, 2130903837, 2130903840, 2130903878, 2130904061};
    public static final int[] idListW2 = {2130903121};
    public static final int[] idListY2 = {2130903533, 2130903620};
    /**
     * Seven consecutive values from 2130903455 to 2130903461, so position k holds 2130903455 plus
     * k; for example, position 3 is 2130903458.
     */
    public static final int[] idListUpperB2 = {2130903455, 2130903456, 2130903457, 2130903458, 2130903459, 2130903460, 2130903461};
    public static final int[] idListUpperC2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903453, 2130903462, 2130903463, 2130903464, 2130904052};
    public static final int[] idListUpperD2 = {16843017, 16843264, 2130903466};
    public static final int[] idListUpperH2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] idListUpperI2 = {16843173, 16844052};
    public static final int[] idListUpperJ2 = {2130903084, 2130903149, 2130903294, 2130903316, 2130903767, 2130903822, 2130903823, 2130903824, 2130904069};
    public static final int[] idListUpperK2 = {2130903769, 2130903771, 2130903772, 2130903775};
    /**
     * Holds 18 entries. Positions 1 to 11 equal all 11 entries of idListUpperB7, so idListUpperB7
     * position k matches position k plus 1 here.
     */
    public static final int[] idListUpperO2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903318, 2130903469, 2130903733, 2130903735, 2130904045, 2130904047};
    /**
     * Holds 20 entries, and the first 16 match idListUpperR2 position for position. The two lists
     * differ only in their last four: this one holds 2130904071 to 2130904074, and idListUpperR2
     * holds 2130904070 to 2130904073, so position 16 differs between them.
     */
    public static final int[] idListUpperP2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903318, 2130903469, 2130903733, 2130903735, 2130904045, 2130904047, 2130904071, 2130904072, 2130904073, 2130904074};
    public static final int[] idListUpperQ2 = {2130903318, 2130903368, 2130903469, 2130903540, 2130903735, 2130903784, 2130903786, 2130903787, 2130903788, 2130903789, 2130903886, 2130904045};
    public static final int[] idListUpperR2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903318, 2130903469, 2130903733, 2130903735, 2130904045, 2130904047, 2130904070, 2130904071, 2130904072, 2130904073};
    public static final int[] idListUpperS2 = {2130903469, 2130903735, 2130903736, 2130903737, 2130903760, 2130903762, 2130903763, 2130904049, 2130904050, 2130904051};
    /**
     * Lacks 2130903591 inside its run from 2130903560, unlike idListP1. Its positions past that
     * point are one lower than a straight count would give.
     */
    public static final int[] idListUpperT2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903118, 2130903119, 2130903120, 2130903194, 2130903275, 2130903276, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903680, 2130903684, 2130903706, 2130903710};
    public static final int[] idListUpperU2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903350, 2130903352, 2130903702, 2130903877};
    public static final int[] idListUpperV2 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] idListUpperW2 = {2130903505, 2130903509};
    public static final int[] idListUpperZ2 = {16843436, 16843437};
    /**
     * Four consecutive values, so position k holds 2130903105 plus k.
     */
    public static final int[] idListLowerA3 = {2130903105, 2130903106, 2130903107, 2130903108};
    /**
     * Five consecutive values, so position k holds 2130903648 plus k; for example, position 4 is
     * 2130903652.
     */
    public static final int[] idListLowerB3 = {2130903648, 2130903649, 2130903650, 2130903651, 2130903652};
    public static final int[] idListLowerC3 = {16843296};
    public static final int[] idListLowerE3 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903112, 2130903113, 2130903302, 2130903385, 2130903493, 2130903495, 2130903496, 2130903497, 2130903499, 2130903500, 2130903821, 2130903837, 2130903840, 2130903913, 2130903914};
    public static final int[] idListLowerY3 = {2130903196, 2130903835, 2130903885};
    public static final int[] idListUpperC3 = {16843277, 2130903336, 2130903337, 2130903338, 2130903339, 2130903757, 2130903811, 2130904086, 2130904087, 2130904088};
    public static final int[] idListUpperL3 = {16843191, 16843192, 16843193, 16843194, 2130903517, 2130903526, 2130903527, 2130903534, 2130903535, 2130903539};
    public static final int[] idListUpperW3 = {16843237, 2130903185, 2130903198, 2130903200, 2130903201, 2130903202, 2130903821, 2130903837, 2130903840, 2130903907, 2130903913, 2130903914};
    /**
     * Same two values in the same order as idListLowerJ4, but a separate array object. Its second
     * value is also the only entry of idListUpperQ5.
     */
    public static final int[] idListLowerG4 = {2130903169, 2130904062};
    public static final int[] idListLowerJ4 = {2130903169, 2130904062};
    /**
     * This pair, 2130903837 and 2130903840, also appears inside idListH0, idListUpperC0, idListG2,
     * idListLowerE3, idListUpperW3, idListUpperY4, idListLowerY5 and idListLowerJ6.
     */
    public static final int[] idListLowerM4 = {2130903837, 2130903840};
    /**
     * Differs from idListLowerT4 only at position 0; positions 1 and 2 hold the same values in
     * both.
     */
    public static final int[] idListLowerP4 = {16843958, 16844159, 2130903619};
    public static final int[] idListLowerT4 = {16842804, 16844159, 2130903619};
    public static final int[] idListLowerX4 = {2130903231, 2130903541};
    public static final int[] idListLowerY4 = {2130903751, 2130903918, 2130904012};
    public static final int[] idListUpperC4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] idListUpperD4 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903075, 2130903083, 2130903279, 2130903499, 2130903500, 2130903759, 2130903875, 2130904031};
    public static final int[] idListUpperE4 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903803, 2130903915};
    /**
     * Six consecutive values, so position k holds 2130903711 plus k.
     */
    public static final int[] idListUpperF4 = {2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716};
    public static final int[] idListUpperG4 = {2130903086, 2130903368, 2130903732, 2130903734, 2130903784, 2130904045};
    public static final int[] idListUpperH4 = {2130903761, 2130903764};
    public static final int[] idListUpperI4 = {2130903090, 2130903317, 2130903552, 2130903718, 2130903733, 2130903879};
    public static final int[] idListUpperJ4 = {2130903340, 2130903553};
    /**
     * Three consecutive values, so position k holds 2130903958 plus k.
     */
    public static final int[] idListUpperK4 = {2130903958, 2130903959, 2130903960};
    public static final int[] idListUpperL4 = {2130903112, 2130903385, 2130903516, 2130903521, 2130903522, 2130903525, 2130903537, 2130903538, 2130903539, 2130903545, 2130903703};
    public static final int[] idListUpperX4 = {2130903475, 2130903704};
    public static final int[] idListUpperY4 = {16842964, 16842973, 16843039, 2130903385, 2130903475, 2130903516, 2130903518, 2130903520, 2130903521, 2130903522, 2130903523, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903536, 2130903539, 2130903703, 2130903837, 2130903840};
    public static final int[] idListUpperZ4 = {2130903228, 2130903957};
    public static final int[] idListLowerA5 = {2130903364, 2130903366, 2130903367, 2130903618, 2130903676, 2130903683, 2130903738, 2130903755, 2130903765, 2130904032, 2130904033, 2130904034};
    public static final int[] idListLowerB5 = {16843126, 16843465, 2130903766};
    public static final int[] idListLowerC5 = {2130903904};
    public static final int[] idListLowerD5 = {16842972, 16843551, 2130903591, 2130903733, 2130904067};
    /**
     * A one-entry array whose value also sits at position 1 of idListH1.
     */
    public static final int[] idListLowerE5 = {2130903671};
    public static final int[] idListLowerG5 = {2130903708, 2130904064};
    public static final int[] idListLowerH5 = {2130903768, 2130903774};
    public static final int[] idListLowerI5 = {16842948, 16842987, 16842993, 2130903426, 2130903427, 2130903428, 2130903429, 2130903430, 2130903554, 2130903820, 2130903891, 2130903897};
    public static final int[] idListLowerJ5 = {2130903513};
    public static final int[] idListLowerK5 = {2130903128};
    public static final int[] idListLowerM5 = {16842970, 16843039, 16843296, 16843364, 2130903233, 2130903270, 2130903341, 2130903472, 2130903501, 2130903551, 2130903807, 2130903808, 2130903829, 2130903830, 2130903916, 2130903925, 2130904068};
    /**
     * Ten upper-band entries. 2130903302 is absent, so positions 0 to 4 hold 2130903297 plus k and
     * positions 5 to 9 hold 2130903298 plus k.
     */
    public static final int[] idListLowerN5 = {2130903297, 2130903298, 2130903299, 2130903300, 2130903301, 2130903303, 2130903304, 2130903305, 2130903306, 2130903307};
    public static final int[] idListLowerY5 = {2130903286, 2130903287, 2130903288, 2130903289, 2130903290, 2130903291, 2130903292, 2130903837, 2130903840, 2130903913, 2130903914};
    public static final int[] idListLowerZ5 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130903473, 2130903474, 2130903543, 2130903544, 2130903994, 2130903995, 2130903996, 2130903997, 2130903998, 2130904002, 2130904003, 2130904004, 2130904008, 2130904036, 2130904037, 2130904038, 2130904040};
    public static final int[] idListUpperA5 = {2130903888, 2130903889, 2130903890};
    public static final int[] idListUpperB5 = {16843039, 2130903074, 2130903087, 2130903109, 2130903112, 2130903113, 2130903385, 2130903677};
    public static final int[] idListUpperK5 = {16842930, 16843126, 16843131, 16843362, 2130903798};
    public static final int[] idListUpperL5 = {16842960, 2130903277};
    /**
     * Identical in content and order to idListH, though a distinct array object.
     */
    public static final int[] idListUpperM5 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * A one-entry array, so only position 0 is valid. The value also appears in idListI and
     * idListJ.
     */
    public static final int[] idListUpperN5 = {16843161};
    public static final int[] idListUpperO5 = {2130903342};
    public static final int[] idListUpperP5 = {16843044, 16843045, 16843074, 2130903880, 2130903895, 2130903926, 2130903927, 2130903929, 2130903999, 2130904000, 2130904001, 2130904035, 2130904042, 2130904043};
    /**
     * A one-entry array whose value is also the last entry of idListLowerG4 and idListLowerJ4.
     */
    public static final int[] idListUpperQ5 = {2130904062};
    public static final int[] idListUpperR5 = {16842754, 16842994, 16843087};
    /**
     * Holds 26 entries running from 2130903930 with only 2130903953 absent. Positions 0 to 22 hold
     * 2130903930 plus k, and positions 23 to 25 hold 2130903931 plus k; for example, position 23
     * is 2130903954.
     */
    public static final int[] idListUpperS5 = {2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936, 2130903937, 2130903938, 2130903939, 2130903940, 2130903941, 2130903942, 2130903943, 2130903944, 2130903945, 2130903946, 2130903947, 2130903948, 2130903949, 2130903950, 2130903951, 2130903952, 2130903954, 2130903955, 2130903956};
    /**
     * Opens with twelve lower-band values at positions 0 to 11, so its first upper-band value,
     * 2130903454, is at position 12.
     */
    public static final int[] idListUpperT5 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903454, 2130903463, 2130903961, 2130903989};
    public static final int[] idListLowerH6 = {2130903987};
    /**
     * A long list whose five lower-band values occupy positions 0 to 4. The upper-band values
     * start at position 5 with 2130903138 and run consecutively to 2130903148 at position 15.
     */
    public static final int[] idListLowerJ6 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130903138, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903308, 2130903309, 2130903310, 2130903311, 2130903312, 2130903313, 2130903389, 2130903390, 2130903391, 2130903392, 2130903393, 2130903394, 2130903399, 2130903400, 2130903401, 2130903402, 2130903403, 2130903404, 2130903405, 2130903408, 2130903477, 2130903478, 2130903479, 2130903480, 2130903485, 2130903486, 2130903487, 2130903488, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903792, 2130903793, 2130903794, 2130903800, 2130903801, 2130903802, 2130903837, 2130903840, 2130903899, 2130903900, 2130903901, 2130903902, 2130903903, 2130903922, 2130903923, 2130903924};
    public static final int[] idListLowerV7 = {16842804, 2130903395, 2130903396};
    /**
     * Starts with two lower-band values, and 2130903161 follows at position 2. The run 2130903280
     * to 2130903285 fills positions 5 to 10.
     */
    public static final int[] idListLowerZ7 = {16842927, 16843072, 2130903161, 2130903241, 2130903242, 2130903280, 2130903281, 2130903282, 2130903283, 2130903284, 2130903285, 2130903638, 2130903639, 2130903678, 2130903703, 2130903749, 2130903750, 2130903798, 2130903917, 2130903919, 2130903920, 2130904011, 2130904015, 2130904016, 2130904017, 2130904018, 2130904019, 2130904020, 2130904021, 2130904022};
    public static final int[] idListUpperA7 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903112};
    /**
     * Equals idListUpperO2 without its first entry and without its upper-band tail, so position k
     * here holds the same value as position k plus 1 there.
     */
    public static final int[] idListUpperB7 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
    public static final int[] idListUpperC7 = {16842960, 2130903101, 2130903273, 2130903274, 2130903381, 2130903553, 2130903730, 2130903784, 2130903898, 2130904044, 2130904046};
    public static final int[] idListUpperD7 = {2130903277, 2130903816, 2130903817, 2130903818, 2130903819};
    /**
     * 16842752 is the smallest value found in any array in this class.
     */
    public static final int[] idListUpperE7 = {16842752, 16842970, 2130903770, 2130903773, 2130903991};
    public static final int[] idListUpperF7 = {16842964, 2130903112, 2130903113};
    /**
     * A one-entry array. Its value is also the first entry of idListP1, idListQ1, idListUpperS1,
     * idListUpperT2 and idListLowerI5.
     */
    public static final int[] idListUpperG7 = {16842948};
    /**
     * The last member, three lower-band values. Its first value also opens idListUpperL5 and
     * idListUpperC7.
     */
    public static final int[] idListUpperH7 = {16842960, 16842994, 16842995};
}
