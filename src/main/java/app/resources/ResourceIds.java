/*
 * Groups attribute ids into ordered int arrays and gives each array position a named constant, so
 * a caller can pick one attribute's value out of a result laid out in that array's order. Each
 * array's name gives its first id and its length: attrs16842960Of3 starts with 16842960 and holds
 * three ids. Each index constant repeats that prefix, adds the position, and has the position as
 * its value. Arrays and constants are tied only by this naming and by order, so they must change
 * together. Every array is in ascending order, and several ids appear in more than one array at
 * different positions.
 */
package app.resources;

/**
 * Attribute resource id sets; each int constant is the position of one attribute
 * within the set named at the start of the constant's name.
 */
public final class ResourceIds {
  /**
   * Each constant is a compile-time constant, so Java copies its value into the code that reads
   * it; after changing a value, recompile every user or it keeps the old position. Each value is
   * below the length in its name, so it stays in bounds for its own array.
   */
  public static final int attrs2130968643Of6Index3 = 3;
  /**
   * Selects element 118 of attrs16842839Of127. The highest constant for that set is Index126, the
   * last slot of a 127-element array.
   */
  public static final int attrs16842839Of127Index118 = 118;
  /**
   * Worked example: attrs16842754Of23[6] is 16843231, but the same id sits at position 4 of
   * attrs16842766Of6. An index from one set must therefore never be applied to another set's
   * array.
   */
  public static final int attrs16842754Of23Index6 = 6;
  public static final int attrs16842960Of3Index1 = 1;
  public static final int attrs2130968643Of6Index4 = 4;
  public static final int attrs16842839Of127Index119 = 119;
  public static final int attrs16842754Of23Index7 = 7;
  /**
   * Index 0 of each set yields the id its name starts with; here attrs16842901Of16[0] is 16842901.
   */
  public static final int attrs16842901Of16Index0 = 0;
  public static final int attrs16842960Of3Index2 = 2;
  public static final int attrs2130968643Of6Index5 = 5;
  public static final int attrs16842839Of127Index120 = 120;
  public static final int attrs16842754Of23Index8 = 8;
  public static final int attrs16842901Of16Index1 = 1;
  public static final int attrs16842839Of127Index121 = 121;
  public static final int attrs16842754Of23Index9 = 9;
  public static final int attrs16842901Of16Index2 = 2;
  /**
   * Position 0 of attrs16842994Of8 holds 16842994, which is position 1 of attrs16842960Of3, so the
   * two sets place the id differently.
   */
  public static final int attrs16842994Of8Index0 = 0;
  public static final int attrs16842839Of127Index122 = 122;
  public static final int attrs16842754Of23Index10 = 10;
  public static final int attrs16842901Of16Index3 = 3;
  public static final int attrs16842994Of8Index1 = 1;
  public static final int attrs16842839Of127Index123 = 123;
  public static final int attrs16842754Of23Index11 = 11;
  public static final int attrs16842901Of16Index4 = 4;
  public static final int attrs16842994Of8Index2 = 2;
  public static final int attrs16842839Of127Index124 = 124;
  public static final int attrs16842754Of23Index12 = 12;
  public static final int attrs16842901Of16Index5 = 5;
  public static final int attrs16842994Of8Index3 = 3;
  public static final int attrs16842839Of127Index125 = 125;
  public static final int attrs16842754Of23Index13 = 13;
  public static final int attrs16842901Of16Index10 = 10;
  public static final int attrs16842994Of8Index4 = 4;
  public static final int attrs16842839Of127Index126 = 126;
  public static final int attrs16842754Of23Index14 = 14;
  public static final int attrs16842901Of16Index11 = 11;
  public static final int attrs16842994Of8Index5 = 5;
  public static final int attrs16842754Of23Index15 = 15;
  /**
   * attrs16842901Of16 positions 12 to 15 hold 2130968986, 2130968995, 2130969496 and 2130969530.
   * attrs16842804Of21 keeps the same four ids at positions 15, 16, 19 and 20.
   */
  public static final int attrs16842901Of16Index12 = 12;
  public static final int attrs16842994Of8Index6 = 6;
  /**
   * A one-element set, so 0 is its only valid index.
   */
  public static final int attrs2130968622Of1Index0 = 0;
  public static final int attrs16842754Of23Index16 = 16;
  public static final int attrs16842901Of16Index13 = 13;
  public static final int attrs16842994Of8Index7 = 7;
  public static final int attrs16842754Of23Index17 = 17;
  public static final int attrs16842901Of16Index14 = 14;
  /**
   * attrs16843015Of4 and attrs16843033Of4 both have four slots, and only the id part of the name
   * tells their constants apart; check it when copying a constant.
   */
  public static final int attrs16843015Of4Index0 = 0;
  public static final int attrs16842754Of23Index18 = 18;
  public static final int attrs16842901Of16Index15 = 15;
  public static final int attrs16843033Of4Index1 = 1;
  public static final int attrs16843015Of4Index1 = 1;
  public static final int attrs16842754Of23Index19 = 19;
  public static final int attrs16843033Of4Index2 = 2;
  public static final int attrs16843015Of4Index2 = 2;
  public static final int attrs16842754Of23Index20 = 20;
  public static final int attrs16842927Of30Index0 = 0;
  public static final int attrs16843033Of4Index3 = 3;
  public static final int attrs16843015Of4Index3 = 3;
  public static final int attrs16842754Of23Index21 = 21;
  public static final int attrs16842927Of30Index2 = 2;
  public static final int attrs16842754Of23Index22 = 22;
  public static final int attrs16842927Of30Index3 = 3;
  public static final int attrs16843074Of4Index0 = 0;
  /**
   * attrs2130968632Of8 has a constant for each of its eight positions, 0 through 7.
   */
  public static final int attrs2130968632Of8Index0 = 0;
  public static final int attrs16842927Of30Index4 = 4;
  public static final int attrs16843074Of4Index1 = 1;
  public static final int attrs2130968632Of8Index1 = 1;
  public static final int attrs16842926Of9Index1 = 1;
  public static final int attrs16842927Of30Index5 = 5;
  public static final int attrs16843074Of4Index2 = 2;
  public static final int attrs2130968632Of8Index2 = 2;
  public static final int attrs16842926Of9Index5 = 5;
  public static final int attrs16842927Of30Index6 = 6;
  public static final int attrs16843074Of4Index3 = 3;
  public static final int attrs2130968632Of8Index3 = 3;
  public static final int attrs16842926Of9Index7 = 7;
  public static final int attrs16842927Of30Index7 = 7;
  public static final int attrs2130968632Of8Index4 = 4;
  public static final int attrs16842926Of9Index8 = 8;
  public static final int attrs16842927Of30Index8 = 8;
  /**
   * attrs16842804Of7 holds 16842804 followed by six ids, and its constants cover positions 0 to 6.
   */
  public static final int attrs16842804Of7Index0 = 0;
  public static final int attrs2130968632Of8Index5 = 5;
  public static final int attrs16842927Of30Index9 = 9;
  public static final int attrs16842804Of7Index1 = 1;
  public static final int attrs2130968632Of8Index6 = 6;
  public static final int attrs16843126Of3Index0 = 0;
  public static final int attrs16842927Of30Index10 = 10;
  public static final int attrs16842804Of7Index2 = 2;
  public static final int attrs2130968632Of8Index7 = 7;
  public static final int attrs16843126Of3Index2 = 2;
  public static final int attrs16842927Of30Index11 = 11;
  public static final int attrs16842804Of7Index3 = 3;
  public static final int attrs16842927Of30Index12 = 12;
  public static final int attrs16842804Of7Index4 = 4;
  /**
   * attrs16842927Of9 and attrs16842927Of30 start with the same id, so only the length suffix
   * separates their constants. For example, Of9Index5 selects 2130968875, while Of30Index5 selects
   * 2130968814.
   */
  public static final int attrs16842927Of9Index0 = 0;
  public static final int attrs2130969319Of2Index0 = 0;
  public static final int attrs16842927Of30Index13 = 13;
  /**
   * attrs2130968643Of29 shares its first id with attrs2130968643Of6. Index 2 of the six-element
   * set is 2130968775, but index 2 of the 29-element set is 2130968651.
   */
  public static final int attrs2130968643Of29Index0 = 0;
  public static final int attrs16842804Of7Index5 = 5;
  public static final int attrs16842927Of9Index1 = 1;
  public static final int attrs2130969319Of2Index1 = 1;
  public static final int attrs16842927Of30Index14 = 14;
  public static final int attrs2130968643Of29Index1 = 1;
  public static final int attrs16842804Of7Index6 = 6;
  public static final int attrs16842927Of9Index2 = 2;
  public static final int attrs16842927Of30Index15 = 15;
  public static final int attrs2130968643Of29Index2 = 2;
  public static final int attrs16842927Of9Index3 = 3;
  /**
   * attrs16842970Of17 has a constant for every position from 0 to 16.
   */
  public static final int attrs16842970Of17Index0 = 0;
  public static final int attrs16842927Of30Index16 = 16;
  public static final int attrs2130968643Of29Index3 = 3;
  /**
   * attrs16842804Of21 shares its first id with attrs16842804Of7, but from position 1 on the two
   * sets hold different ids.
   */
  public static final int attrs16842804Of21Index1 = 1;
  public static final int attrs16842927Of9Index4 = 4;
  public static final int attrs16842970Of17Index1 = 1;
  public static final int attrs16842927Of30Index17 = 17;
  public static final int attrs2130968643Of29Index7 = 7;
  public static final int attrs16842804Of21Index2 = 2;
  public static final int attrs16842927Of9Index5 = 5;
  public static final int attrs16842970Of17Index2 = 2;
  public static final int attrs16842927Of30Index18 = 18;
  public static final int attrs2130968643Of29Index9 = 9;
  public static final int attrs16842804Of21Index3 = 3;
  public static final int attrs16842927Of9Index6 = 6;
  public static final int attrs16842970Of17Index3 = 3;
  public static final int attrs16842927Of30Index19 = 19;
  public static final int attrs2130968643Of29Index10 = 10;
  public static final int attrs16842804Of21Index4 = 4;
  public static final int attrs16842927Of9Index7 = 7;
  public static final int attrs16842970Of17Index4 = 4;
  public static final int attrs16842927Of30Index20 = 20;
  public static final int attrs2130968643Of29Index12 = 12;
  public static final int attrs16842804Of21Index5 = 5;
  public static final int attrs16842927Of9Index8 = 8;
  public static final int attrs16842970Of17Index5 = 5;
  public static final int attrs16842927Of30Index21 = 21;
  public static final int attrs2130968643Of29Index13 = 13;
  public static final int attrs16842804Of21Index6 = 6;
  public static final int attrs16842970Of17Index6 = 6;
  public static final int attrs16842927Of30Index22 = 22;
  public static final int attrs2130968643Of29Index14 = 14;
  public static final int attrs16842804Of21Index7 = 7;
  /**
   * A two-element set, so the valid indices are 0 and 1.
   */
  public static final int attrs16843436Of2Index0 = 0;
  public static final int attrs16842970Of17Index7 = 7;
  public static final int attrs16842927Of30Index23 = 23;
  public static final int attrs2130968643Of29Index15 = 15;
  public static final int attrs16842804Of21Index8 = 8;
  public static final int attrs16843436Of2Index1 = 1;
  public static final int attrs16842970Of17Index8 = 8;
  public static final int attrs16842927Of30Index24 = 24;
  public static final int attrs2130968643Of29Index17 = 17;
  public static final int attrs16842804Of21Index9 = 9;
  public static final int attrs16842970Of17Index9 = 9;
  public static final int attrs16842927Of30Index25 = 25;
  /**
   * Worked example: attrs2130968643Of29[20] is 2130969174, which attrs16842927Of30 stores at
   * position 11.
   */
  public static final int attrs2130968643Of29Index20 = 20;
  public static final int attrs16842804Of21Index10 = 10;
  public static final int attrs16842766Of6Index0 = 0;
  public static final int attrs16842970Of17Index10 = 10;
  public static final int attrs16842927Of30Index26 = 26;
  /**
   * attrs2130968643Of29[22] is 2130969350. The same id is at position 17 of attrs16842927Of30 and
   * position 4 of attrs16842930Of5.
   */
  public static final int attrs2130968643Of29Index22 = 22;
  public static final int attrs16842804Of21Index11 = 11;
  public static final int attrs16842766Of6Index1 = 1;
  public static final int attrs16842970Of17Index11 = 11;
  public static final int attrs16842927Of30Index27 = 27;
  public static final int attrs2130968643Of29Index25 = 25;
  public static final int attrs16842804Of21Index12 = 12;
  public static final int attrs16842766Of6Index2 = 2;
  public static final int attrs16842970Of17Index12 = 12;
  public static final int attrs16842927Of30Index28 = 28;
  public static final int attrs2130968643Of29Index26 = 26;
  public static final int attrs16842804Of21Index13 = 13;
  public static final int attrs16842766Of6Index3 = 3;
  public static final int attrs16842970Of17Index13 = 13;
  public static final int attrs16842927Of30Index29 = 29;
  public static final int attrs2130968643Of29Index27 = 27;
  public static final int attrs16842804Of21Index14 = 14;
  public static final int attrs16842766Of6Index4 = 4;
  public static final int attrs16842970Of17Index14 = 14;
  public static final int attrs2130968643Of29Index28 = 28;
  public static final int attrs16842804Of21Index17 = 17;
  public static final int attrs16842766Of6Index5 = 5;
  public static final int attrs16842970Of17Index15 = 15;
  /**
   * Position 1 of attrs16842752Of5 holds 16842970, the first id of attrs16842970Of17.
   */
  public static final int attrs16842752Of5Index0 = 0;
  public static final int attrs16842804Of21Index18 = 18;
  public static final int attrs16842970Of17Index16 = 16;
  public static final int attrs16842752Of5Index4 = 4;
  public static final int attrs16842931Of1Index0 = 0;
  public static final int attrs16842754Of23Index0 = 0;
  /**
   * attrs16842839Of127[0] is that set's own first id, 16842839. Index1 selects 16842926, which
   * heads attrs16842926Of9.
   */
  public static final int attrs16842839Of127Index0 = 0;
  public static final int attrs16842754Of23Index1 = 1;
  /**
   * Position 1 of attrs16842930Of5 holds 16843126, the id that starts attrs16843126Of3.
   */
  public static final int attrs16842930Of5Index0 = 0;
  public static final int attrs16842964Of3Index0 = 0;
  public static final int attrs16843071Of1Index0 = 0;
  public static final int attrs16842839Of127Index1 = 1;
  public static final int attrs16842754Of23Index2 = 2;
  public static final int attrs16842930Of5Index1 = 1;
  public static final int attrs16842964Of3Index1 = 1;
  public static final int attrs16842839Of127Index86 = 86;
  public static final int attrs16842754Of23Index3 = 3;
  public static final int attrs16842930Of5Index2 = 2;
  public static final int attrs16842964Of3Index2 = 2;
  /**
   * In attrs2130968643Of6, position 0 is 2130968643 and position 5, the last slot, is 2130969572.
   */
  public static final int attrs2130968643Of6Index0 = 0;
  public static final int attrs16842839Of127Index116 = 116;
  public static final int attrs16842754Of23Index4 = 4;
  public static final int attrs16842930Of5Index3 = 3;
  public static final int attrs2130968643Of6Index2 = 2;
  public static final int attrs16842839Of127Index117 = 117;
  public static final int attrs16842754Of23Index5 = 5;
  public static final int attrs16842930Of5Index4 = 4;
  /**
   * Position 0 of attrs16842960Of3 is 16842960, which attrs16842754Of23 keeps at position 2 and
   * attrs16842766Of6 at position 1.
   */
  public static final int attrs16842960Of3Index0 = 0;

  /**
   * Its length of 1 matches the suffix, and attrs16842931Of1Index0 reads its only element.
   */
  public static final int[] attrs16842931Of1 = {
    16842931
  };

  public static final int[] attrs16843071Of1 = {
    16843071
  };

  /**
   * Keep these elements in this order, because the index constants are positions in it. Inserting
   * an id in ascending order shifts every later position, so the constants after it and the length
   * suffix in every related name must be updated together.
   */
  public static final int[] attrs2130968643Of6 = {
    2130968643,
    2130968650,
    2130968775,
    2130969006,
    2130969456,
    2130969572
  };

  /**
   * The first element is smaller than every later one. This holds in each array of this class,
   * where ids run in ascending order.
   */
  public static final int[] attrs16842994Of8 = {
    16842994,
    2130968700,
    2130968701,
    2130969163,
    2130969164,
    2130969298,
    2130969411,
    2130969413
  };

  public static final int[] attrs16843033Of4 = {
    16843033,
    2130969431,
    2130969558,
    2130969559
  };

  /**
   * attrs16843074Of4 has the same length as attrs16843033Of4, so both use indices 0 to 3 for
   * different ids.
   */
  public static final int[] attrs16843074Of4 = {
    16843074,
    2130969554,
    2130969555,
    2130969556
  };

  /**
   * Seven ids, with constants Index0 through Index6 covering each slot.
   */
  public static final int[] attrs16842804Of7 = {
    16842804,
    16843117,
    16843118,
    16843119,
    16843120,
    16843666,
    16843667
  };

  /**
   * Its last four ids also appear in attrs16842901Of16, at positions 12 to 15 there.
   */
  public static final int[] attrs16842804Of21 = {
    16842804,
    2130968637,
    2130968638,
    2130968639,
    2130968640,
    2130968641,
    2130968883,
    2130968884,
    2130968885,
    2130968886,
    2130968888,
    2130968889,
    2130968890,
    2130968891,
    2130968964,
    2130968986,
    2130968995,
    2130969080,
    2130969156,
    2130969496,
    2130969530
  };

  /**
   * Holds 127 ids in ascending order. Because each constant's value is a zero-based slot, Index126
   * reads the last element, 2130969630.
   */
  public static final int[] attrs16842839Of127 = {
    16842839,
    16842926,
    2130968578,
    2130968579,
    2130968580,
    2130968581,
    2130968582,
    2130968583,
    2130968584,
    2130968585,
    2130968586,
    2130968587,
    2130968588,
    2130968589,
    2130968590,
    2130968592,
    2130968593,
    2130968594,
    2130968595,
    2130968596,
    2130968597,
    2130968598,
    2130968599,
    2130968600,
    2130968601,
    2130968602,
    2130968603,
    2130968604,
    2130968605,
    2130968606,
    2130968607,
    2130968608,
    2130968609,
    2130968610,
    2130968614,
    2130968618,
    2130968619,
    2130968620,
    2130968621,
    2130968636,
    2130968676,
    2130968693,
    2130968694,
    2130968695,
    2130968696,
    2130968697,
    2130968702,
    2130968703,
    2130968725,
    2130968734,
    2130968783,
    2130968784,
    2130968785,
    2130968786,
    2130968787,
    2130968788,
    2130968789,
    2130968796,
    2130968797,
    2130968803,
    2130968829,
    2130968871,
    2130968872,
    2130968873,
    2130968876,
    2130968878,
    2130968893,
    2130968894,
    2130968896,
    2130968897,
    2130968898,
    2130969019,
    2130969034,
    2130969159,
    2130969160,
    2130969161,
    2130969162,
    2130969165,
    2130969166,
    2130969167,
    2130969168,
    2130969169,
    2130969170,
    2130969171,
    2130969172,
    2130969173,
    2130969327,
    2130969328,
    2130969329,
    2130969349,
    2130969351,
    2130969365,
    2130969367,
    2130969368,
    2130969369,
    2130969391,
    2130969392,
    2130969393,
    2130969394,
    2130969423,
    2130969424,
    2130969463,
    2130969507,
    2130969509,
    2130969510,
    2130969511,
    2130969513,
    2130969514,
    2130969515,
    2130969516,
    2130969524,
    2130969525,
    2130969574,
    2130969575,
    2130969576,
    2130969577,
    2130969607,
    2130969621,
    2130969622,
    2130969623,
    2130969624,
    2130969625,
    2130969626,
    2130969627,
    2130969628,
    2130969629,
    2130969630
  };

  /**
   * A one-element set read through attrs2130968622Of1Index0.
   */
  public static final int[] attrs2130968622Of1 = {
    2130968622
  };

  /**
   * Position 0 holds 16843015, and each of the three ids after it is larger, keeping the ascending
   * order.
   */
  public static final int[] attrs16843015Of4 = {
    16843015,
    2130968698,
    2130968704,
    2130968705
  };

  /**
   * Each slot from 0 to 7 has a matching constant.
   */
  public static final int[] attrs2130968632Of8 = {
    2130968632,
    2130968633,
    2130968657,
    2130968782,
    2130968887,
    2130969000,
    2130969422,
    2130969542
  };

  /**
   * Nine ids. Apart from the first, this array shares no id with attrs16842927Of30.
   */
  public static final int[] attrs16842927Of9 = {
    16842927,
    16842948,
    16843046,
    16843047,
    16843048,
    2130968875,
    2130968877,
    2130969215,
    2130969407
  };

  /**
   * Two consecutive ids, read by Index0 and Index1.
   */
  public static final int[] attrs16843436Of2 = {
    16843436,
    16843437
  };

  /**
   * Five of these six ids also appear in attrs16842754Of23, but at positions 1, 2, 4, 5 and 6
   * there rather than 0 to 4.
   */
  public static final int[] attrs16842766Of6 = {
    16842766,
    16842960,
    16843156,
    16843230,
    16843231,
    16843232
  };

  public static final int[] attrs16842754Of23 = {
    16842754,
    16842766,
    16842960,
    16843014,
    16843156,
    16843230,
    16843231,
    16843233,
    16843234,
    16843235,
    16843236,
    16843237,
    16843375,
    2130968591,
    2130968611,
    2130968613,
    2130968624,
    2130968813,
    2130969029,
    2130969030,
    2130969309,
    2130969405,
    2130969579
  };

  /**
   * Its first id, 16842926, is also position 1 of attrs16842839Of127.
   */
  public static final int[] attrs16842926Of9 = {
    16842926,
    16843052,
    16843053,
    16843054,
    16843055,
    16843056,
    16843057,
    2130969355,
    2130969450
  };

  /**
   * Position 0 holds 16843126, which attrs16842930Of5 keeps at position 1.
   */
  public static final int[] attrs16843126Of3 = {
    16843126,
    16843465,
    2130969317
  };

  /**
   * Two ids, read by attrs2130969319Of2Index0 and attrs2130969319Of2Index1.
   */
  public static final int[] attrs2130969319Of2 = {
    2130969319,
    2130969325
  };

  /**
   * Seventeen ids, each with its own constant from 0 through 16.
   */
  public static final int[] attrs16842970Of17 = {
    16842970,
    16843039,
    16843296,
    16843364,
    2130968768,
    2130968804,
    2130968866,
    2130969002,
    2130969031,
    2130969081,
    2130969362,
    2130969363,
    2130969389,
    2130969390,
    2130969451,
    2130969460,
    2130969613
  };

  /**
   * Its last element, 2130969350, also appears in attrs16842927Of30 and attrs2130968643Of29.
   */
  public static final int[] attrs16842930Of5 = {
    16842930,
    16843126,
    16843131,
    16843362,
    2130969350
  };

  /**
   * Following the ascending order, the twelve smaller ids fill positions 0 to 11 and the four
   * larger ids fill positions 12 to 15.
   */
  public static final int[] attrs16842901Of16 = {
    16842901,
    16842902,
    16842903,
    16842904,
    16842906,
    16842907,
    16843105,
    16843106,
    16843107,
    16843108,
    16843692,
    16844165,
    2130968986,
    2130968995,
    2130969496,
    2130969530
  };

  /**
   * The six ids 2130968814 to 2130968819 sit at positions 5 to 10 here but at positions 3 to 8 in
   * attrs2130968643Of29.
   */
  public static final int[] attrs16842927Of30 = {
    16842927,
    16843072,
    2130968699,
    2130968776,
    2130968777,
    2130968814,
    2130968815,
    2130968816,
    2130968817,
    2130968818,
    2130968819,
    2130969174,
    2130969175,
    2130969206,
    2130969216,
    2130969299,
    2130969300,
    2130969350,
    2130969452,
    2130969454,
    2130969455,
    2130969560,
    2130969564,
    2130969565,
    2130969566,
    2130969567,
    2130969568,
    2130969569,
    2130969570,
    2130969571
  };

  /**
   * Position 1 holds the first id of attrs16842970Of17.
   */
  public static final int[] attrs16842752Of5 = {
    16842752,
    16842970,
    2130969321,
    2130969324,
    2130969540
  };

  /**
   * Three ids, read by attrs16842964Of3Index0 through Index2.
   */
  public static final int[] attrs16842964Of3 = {
    16842964,
    2130968652,
    2130968653
  };

  /**
   * Position 1 holds 16842994, the first id of attrs16842994Of8.
   */
  public static final int[] attrs16842960Of3 = {
    16842960,
    16842994,
    16842995
  };

  /**
   * Shares its first id with attrs2130968643Of6. Five of that set's six ids appear here in the
   * same relative order, but 2130968775 does not, so its indices cannot be reused here.
   */
  public static final int[] attrs2130968643Of29 = {
    2130968643,
    2130968650,
    2130968651,
    2130968814,
    2130968815,
    2130968816,
    2130968817,
    2130968818,
    2130968819,
    2130968857,
    2130968874,
    2130968875,
    2130968899,
    2130969006,
    2130969013,
    2130969019,
    2130969020,
    2130969023,
    2130969040,
    2130969058,
    2130969174,
    2130969302,
    2130969350,
    2130969357,
    2130969358,
    2130969452,
    2130969456,
    2130969560,
    2130969572
  };
}
