/*
 * Gives Java names to a set of int resource ids, so that code can write resIdXXXXXXXX instead of a
 * bare literal. Each name spells out its own value, and the class adds no lookup, mapping or check
 * of its own. Nothing here changes at run time, and there is no order of use: a caller reads a
 * field and gets a fixed number. Because the values are compile-time constants, they can also
 * serve as case labels in a switch. There, two fields with the same value fail to compile as
 * duplicate labels.
 */
package com.cmcm.gl.ids;

/**
 * Holds only compile-time int constants and no behaviour, and final forbids subclassing. Each
 * field is static final with a constant initializer, so javac copies its value into every class
 * that reads it. Changing a value here therefore has no effect on callers that are already
 * compiled until they are recompiled too. Every value in this class has PP 0x01 and TT 0x08, so
 * all the constants share one package and one type and differ only in the entry index. PP is below
 * 0x80, so every id is a positive int and the sign bit never gets in the way of comparing or
 * shifting them. The fields can be split with (id >>> 24) & 0xFF, (id >>> 16) & 0xFF and id &
 * 0xFFFF.
 */
public final class DrawableIds {
	/**
	 * Raw framework resource ids, laid out as 0xPPTTEEEE:
	 * PP: package id
	 * TT: type id of the resource
	 * EEEE: entry index within the type
	 */
	public final static int resId0108005B = 0x0108005B;
	/**
	 * As a worked example of the layout above, 0x0108005B splits into package 0x01, type 0x08 and
	 * entry 0x005B, which is entry 91. Each field name is "resId" followed by the exact eight hex
	 * digits of its value, so a name and its value must always be edited together. The compiler
	 * does not catch a mismatch between them.
	 */
	public final static int resId0108005C = 0x0108005C;
	/**
	 * Together with resId0108005B and resId0108005C above, these three complete a run of five
	 * consecutive entries, 0x005B to 0x005F (91 to 95). The run just below it, 0x0049 to 0x005A,
	 * is declared near the end of the class. A search for a neighbouring entry therefore has to
	 * cover the whole file, not just the nearby lines.
	 */
	public final static int resId0108005D = 0x0108005D;
	public final static int resId0108005E = 0x0108005E;
	public final static int resId0108005F = 0x0108005F;
	/**
	 * Declaration order is not numeric: 0x0108005F is followed by 0x01080433, whose entry 0x0433
	 * is 1075 (4 * 256 + 3 * 16 + 3). Order has no effect on the values, so a new id can go
	 * anywhere. A repeated name fails to compile, but a repeated value under a different name
	 * compiles without any warning.
	 */
	public final static int resId01080433 = 0x01080433;
	public final static int resId01080434 = 0x01080434;
	/**
	 * 0x01080060 (entry 96) is the next entry after 0x005F, yet two high ids sit between them.
	 * When two ids share PP and TT, plain int comparison orders them by entry alone. For example,
	 * 0x01080060 < 0x01080439 because 96 < 1081 (0x0439 = 4 * 256 + 3 * 16 + 9).
	 */
	public final static int resId01080060 = 0x01080060;
	public final static int resId01080061 = 0x01080061;
	public final static int resId01080439 = 0x01080439;
	public final static int resId0108043A = 0x0108043A;
	public final static int resId0108043E = 0x0108043E;
	public final static int resId01080445 = 0x01080445;
	public final static int resId01080450 = 0x01080450;
	public final static int resId01080457 = 0x01080457;
	public final static int resId0108045A = 0x0108045A;
	public final static int resId0108045D = 0x0108045D;
	public final static int resId0108045F = 0x0108045F;
	public final static int resId01080460 = 0x01080460;
	public final static int resId01080461 = 0x01080461;
	public final static int resId01080469 = 0x01080469;
	public final static int resId0108046A = 0x0108046A;
	public final static int resId01080472 = 0x01080472;
	public final static int resId01080473 = 0x01080473;
	public final static int resId01080474 = 0x01080474;
	public final static int resId0108047A = 0x0108047A;
	/**
	 * Entry 0x0046 is 70 (4 * 16 + 6). It is the lowest entry among the constants declared before
	 * resId0108040F. Entries 0x0047 and 0x0048 appear later, at resId01080047 and resId01080048,
	 * and the block that starts at resId0108040F holds the entries below 0x0046.
	 */
	public final static int resId01080046 = 0x01080046;
	public final static int resId01080552 = 0x01080552;
	public final static int resId01080553 = 0x01080553;
	public final static int resId01080555 = 0x01080555;
	public final static int resId01080556 = 0x01080556;
	public final static int resId01080563 = 0x01080563;
	public final static int resId01080564 = 0x01080564;
	/**
	 * 0x00AF to 0x00B1 (175 to 177) belong to a run of eight consecutive entries, 0x00AC to
	 * 0x00B3, that is split across four places. 0x00AC to 0x00AE come a few fields further down,
	 * and 0x00B2 and 0x00B3 sit separately in the later mixed block. A missing or renumbered
	 * member of the run would not show as a gap in any single place.
	 */
	public final static int resId010800AF = 0x010800AF;
	public final static int resId010800B0 = 0x010800B0;
	public final static int resId010800B1 = 0x010800B1;
	public final static int resId01080067 = 0x01080067;
	public final static int resId01080068 = 0x01080068;
	public final static int resId01080069 = 0x01080069;
	public final static int resId0108006A = 0x0108006A;
	public final static int resId0108006B = 0x0108006B;
	public final static int resId010800AC = 0x010800AC;
	public final static int resId010800AD = 0x010800AD;
	public final static int resId010800AE = 0x010800AE;
	public final static int resId0108006C = 0x0108006C;
	public final static int resId0108006D = 0x0108006D;
	/**
	 * 0x01080592 interrupts the run 0x006C, 0x006D, 0x006E, 0x006F. Its entry is 0x0592 = 5 * 256
	 * + 9 * 16 + 2 = 1426, against 108 to 111 for its neighbours. Masking with id & 0xFFFF gives
	 * that entry directly, while id >>> 16 is 0x0108 for it and its neighbours alike.
	 */
	public final static int resId01080592 = 0x01080592;
	public final static int resId0108006E = 0x0108006E;
	public final static int resId0108006F = 0x0108006F;
	public final static int resId010805CE = 0x010805CE;
	public final static int resId01080098 = 0x01080098;
	public final static int resId010800A9 = 0x010800A9;
	public final static int resId01080099 = 0x01080099;
	public final static int resId0108047D = 0x0108047D;
	public final static int resId01080483 = 0x01080483;
	public final static int resId01080486 = 0x01080486;
	public final static int resId01080487 = 0x01080487;
	public final static int resId01080488 = 0x01080488;
	public final static int resId01080489 = 0x01080489;
	public final static int resId0108048B = 0x0108048B;
	public final static int resId01080062 = 0x01080062;
	public final static int resId010804CB = 0x010804CB;
	public final static int resId010804CF = 0x010804CF;
	public final static int resId010804D1 = 0x010804D1;
	public final static int resId010804D2 = 0x010804D2;
	public final static int resId010804D4 = 0x010804D4;
	public final static int resId01080063 = 0x01080063;
	public final static int resId01080064 = 0x01080064;
	public final static int resId01080065 = 0x01080065;
	public final static int resId010804EF = 0x010804EF;
	public final static int resId010804F0 = 0x010804F0;
	public final static int resId0108075F = 0x0108075F;
	/**
	 * This is the largest entry in the class, 0x0760. The ids are not contiguous, so the number of
	 * constants says nothing about the highest index in use.
	 */
	public final static int resId01080760 = 0x01080760;
	/**
	 * 0x0543 and 0x0544 are followed here by 0x054F to 0x0551, while 0x0552, 0x0553, 0x0555 and
	 * 0x0556 sit near the top of the class. So the consecutive run 0x054F to 0x0553 is spread over
	 * two places, and no field holds 0x0554.
	 */
	public final static int resId01080543 = 0x01080543;
	public final static int resId01080066 = 0x01080066;
	public final static int resId01080544 = 0x01080544;
	public final static int resId0108054F = 0x0108054F;
	public final static int resId01080550 = 0x01080550;
	public final static int resId01080551 = 0x01080551;
	public final static int resId01080047 = 0x01080047;
	public final static int resId01080079 = 0x01080079;
	public final static int resId01080652 = 0x01080652;
	public final static int resId0108007A = 0x0108007A;
	public final static int resId010800AB = 0x010800AB;
	public final static int resId0108007B = 0x0108007B;
	public final static int resId01080653 = 0x01080653;
	public final static int resId0108007C = 0x0108007C;
	public final static int resId01080655 = 0x01080655;
	public final static int resId0108007D = 0x0108007D;
	public final static int resId0108007E = 0x0108007E;
	public final static int resId01080656 = 0x01080656;
	public final static int resId01080657 = 0x01080657;
	public final static int resId01080658 = 0x01080658;
	public final static int resId01080666 = 0x01080666;
	public final static int resId01080674 = 0x01080674;
	public final static int resId01080675 = 0x01080675;
	public final static int resId01080080 = 0x01080080;
	public final static int resId01080676 = 0x01080676;
	public final static int resId01080081 = 0x01080081;
	public final static int resId01080082 = 0x01080082;
	public final static int resId01080680 = 0x01080680;
	public final static int resId01080083 = 0x01080083;
	@Deprecated
	public final static int resId01080084 = 0x01080084;
	@Deprecated
	public final static int resId01080085 = 0x01080085;
	@Deprecated
	public final static int resId01080086 = 0x01080086;
	public final static int resId01080087 = 0x01080087;
	public final static int resId010800AA = 0x010800AA;
	public final static int resId010805D8 = 0x010805D8;
	public final static int resId010805E7 = 0x010805E7;
	public final static int resId010805F1 = 0x010805F1;
	public final static int resId010805FD = 0x010805FD;
	public final static int resId01080605 = 0x01080605;
	public final static int resId01080606 = 0x01080606;
	public final static int resId01080607 = 0x01080607;
	public final static int resId01080608 = 0x01080608;
	public final static int resId01080609 = 0x01080609;
	public final static int resId0108060A = 0x0108060A;
	public final static int resId0108060B = 0x0108060B;
	public final static int resId0108060C = 0x0108060C;
	public final static int resId01080070 = 0x01080070;
	public final static int resId01080071 = 0x01080071;
	/**
	 * 0x01080073 is declared before 0x01080072, 0x01080075 before 0x01080074, and further down
	 * 0x0094 before 0x0093. Swapping or sorting these lines changes nothing a caller sees, because
	 * each field's value is its own initializer and no field refers to another.
	 */
	public final static int resId01080073 = 0x01080073;
	public final static int resId01080072 = 0x01080072;
	public final static int resId01080075 = 0x01080075;
	public final static int resId01080074 = 0x01080074;
	public final static int resId01080076 = 0x01080076;
	public final static int resId0108064D = 0x0108064D;
	public final static int resId01080077 = 0x01080077;
	public final static int resId0108064E = 0x0108064E;
	public final static int resId0108064F = 0x0108064F;
	public final static int resId01080078 = 0x01080078;
	public final static int resId0108007F = 0x0108007F;
	public final static int resId01080048 = 0x01080048;
	public final static int resId010806E0 = 0x010806E0;
	public final static int resId010806E1 = 0x010806E1;
	public final static int resId010806E2 = 0x010806E2;
	public final static int resId010806EB = 0x010806EB;
	public final static int resId01080702 = 0x01080702;
	public final static int resId01080703 = 0x01080703;
	public final static int resId01080705 = 0x01080705;
	public final static int resId01080708 = 0x01080708;
	public final static int resId0108070B = 0x0108070B;
	/**
	 * Entries 0x0095, 0x0096 and 0x0097 (149 to 151) are interleaved with entries from 0x0747 to
	 * 0x0758, which are 1863 (7 * 256 + 4 * 16 + 7) to 1880.
	 */
	public final static int resId01080095 = 0x01080095;
	public final static int resId01080747 = 0x01080747;
	public final static int resId010800A6 = 0x010800A6;
	public final static int resId01080096 = 0x01080096;
	public final static int resId0108074B = 0x0108074B;
	public final static int resId0108074C = 0x0108074C;
	public final static int resId0108074D = 0x0108074D;
	public final static int resId0108074E = 0x0108074E;
	public final static int resId0108074F = 0x0108074F;
	public final static int resId01080750 = 0x01080750;
	public final static int resId01080751 = 0x01080751;
	public final static int resId01080757 = 0x01080757;
	public final static int resId01080758 = 0x01080758;
	public final static int resId01080097 = 0x01080097;
	public final static int resId01080695 = 0x01080695;
	public final static int resId01080696 = 0x01080696;
	public final static int resId01080697 = 0x01080697;
	public final static int resId01080698 = 0x01080698;
	public final static int resId01080699 = 0x01080699;
	public final static int resId01080088 = 0x01080088;
	public final static int resId01080089 = 0x01080089;
	/**
	 * The same rule applies here: deprecation warns users of 0x010800A7 and 0x010800A8 without
	 * changing either value.
	 */
	@Deprecated
	public final static int resId010800A7 = 0x010800A7;
	@Deprecated
	public final static int resId010800A8 = 0x010800A8;
	public final static int resId0108008A = 0x0108008A;
	public final static int resId010806A0 = 0x010806A0;
	public final static int resId0108008B = 0x0108008B;
	public final static int resId0108008C = 0x0108008C;
	public final static int resId0108008D = 0x0108008D;
	public final static int resId0108008E = 0x0108008E;
	public final static int resId0108008F = 0x0108008F;
	public final static int resId010806C2 = 0x010806C2;
	public final static int resId01080090 = 0x01080090;
	public final static int resId01080091 = 0x01080091;
	public final static int resId01080092 = 0x01080092;
	public final static int resId01080094 = 0x01080094;
	public final static int resId01080093 = 0x01080093;
	public final static int resId010806DA = 0x010806DA;
	public final static int resId010806DB = 0x010806DB;
	public final static int resId010806DC = 0x010806DC;
	public final static int resId010806DF = 0x010806DF;
	/**
	 * Entries 0x03FC and 0x03FD are 1020 (3 * 256 + 15 * 16 + 12) and 1021. They lie just above
	 * 0x03F5 (1013), the highest entry in the 0x027D to 0x03F5 band, yet they are declared here
	 * among the 0x004x and 0x005x ids.
	 */
	public final static int resId010803FC = 0x010803FC;
	public final static int resId01080049 = 0x01080049;
	public final static int resId0108004A = 0x0108004A;
	public final static int resId010803FD = 0x010803FD;
	public final static int resId0108004B = 0x0108004B;
	public final static int resId0108004C = 0x0108004C;
	public final static int resId0108004D = 0x0108004D;
	public final static int resId0108004E = 0x0108004E;
	public final static int resId0108004F = 0x0108004F;
	public final static int resId01080050 = 0x01080050;
	public final static int resId01080051 = 0x01080051;
	public final static int resId01080052 = 0x01080052;
	public final static int resId01080053 = 0x01080053;
	public final static int resId0108009C = 0x0108009C;
	public final static int resId0108009D = 0x0108009D;
	public final static int resId01080054 = 0x01080054;
	public final static int resId01080055 = 0x01080055;
	public final static int resId01080056 = 0x01080056;
	public final static int resId01080057 = 0x01080057;
	public final static int resId01080058 = 0x01080058;
	public final static int resId01080059 = 0x01080059;
	public final static int resId0108005A = 0x0108005A;
	/**
	 * From here on, low entries from 0x0000 to 0x0045 are mixed with entries from 0x027D to
	 * 0x03F5. Every value still carries package 0x01 and type 0x08, so the upper 16 bits of every
	 * constant in this class equal 0x0108.
	 */
	public final static int resId0108040F = 0x0108040F;
	public final static int resId0108036D = 0x0108036D;
	public final static int resId0108002F = 0x0108002F;
	public final static int resId0108001D = 0x0108001D;
	public final static int resId0108000B = 0x0108000B;
	public final static int resId0108031B = 0x0108031B;
	public final static int resId01080031 = 0x01080031;
	public final static int resId0108001F = 0x0108001F;
	/**
	 * Not every entry in this block falls in the two bands named above. 0x00B3 here is 179, and
	 * 0x009A, 0x009B, 0x00A4, 0x00A5, 0x00B2 and 0x00E8 (232) appear further down as well.
	 */
	public final static int resId010800B3 = 0x010800B3;
	public final static int resId01080032 = 0x01080032;
	public final static int resId01080011 = 0x01080011;
	public final static int resId0108002E = 0x0108002E;
	public final static int resId0108001C = 0x0108001C;
	public final static int resId010802D9 = 0x010802D9;
	public final static int resId0108031E = 0x0108031E;
	public final static int resId01080283 = 0x01080283;
	public final static int resId010802E2 = 0x010802E2;
	/**
	 * Entry 0x0000 is the lowest index that the EEEE field can hold. Together with 0x01080760, the
	 * ids here span entries 0 to 1888 (0x0760 = 7 * 256 + 6 * 16). That is well inside the 16-bit
	 * range of 0 to 65535.
	 */
	public final static int resId01080000 = 0x01080000;
	public final static int resId0108000D = 0x0108000D;
	public final static int resId01080335 = 0x01080335;
	public final static int resId01080033 = 0x01080033;
	public final static int resId01080036 = 0x01080036;
	public final static int resId01080020 = 0x01080020;
	public final static int resId010802E0 = 0x010802E0;
	public final static int resId010802DB = 0x010802DB;
	public final static int resId0108009A = 0x0108009A;
	public final static int resId0108002D = 0x0108002D;
	public final static int resId01080038 = 0x01080038;
	public final static int resId010803E9 = 0x010803E9;
	public final static int resId0108000C = 0x0108000C;
	public final static int resId010803D3 = 0x010803D3;
	public final static int resId0108027F = 0x0108027F;
	public final static int resId0108000A = 0x0108000A;
	public final static int resId0108003D = 0x0108003D;
	public final static int resId0108028C = 0x0108028C;
	public final static int resId0108003F = 0x0108003F;
	public final static int resId010802EC = 0x010802EC;
	public final static int resId01080372 = 0x01080372;
	public final static int resId0108027E = 0x0108027E;
	public final static int resId01080017 = 0x01080017;
	public final static int resId010803B1 = 0x010803B1;
	public final static int resId01080016 = 0x01080016;
	public final static int resId010802EA = 0x010802EA;
	public final static int resId01080006 = 0x01080006;
	public final static int resId010802DE = 0x010802DE;
	public final static int resId01080005 = 0x01080005;
	public final static int resId010802D7 = 0x010802D7;
	public final static int resId01080322 = 0x01080322;
	public final static int resId0108001B = 0x0108001B;
	public final static int resId01080374 = 0x01080374;
	public final static int resId01080375 = 0x01080375;
	public final static int resId01080379 = 0x01080379;
	public final static int resId0108035F = 0x0108035F;
	public final static int resId01080019 = 0x01080019;
	public final static int resId0108031A = 0x0108031A;
	public final static int resId010802D1 = 0x010802D1;
	public final static int resId01080029 = 0x01080029;
	public final static int resId0108002C = 0x0108002C;
	/**
	 * 0x0045 is 69, the top of the low entries in this block. With 0x0046 (70) declared earlier,
	 * the low entries continue across the two parts of the class without a break at that point.
	 */
	public final static int resId01080045 = 0x01080045;
	public final static int resId010803B4 = 0x010803B4;
	public final static int resId01080280 = 0x01080280;
	public final static int resId0108001A = 0x0108001A;
	public final static int resId01080356 = 0x01080356;
	public final static int resId01080003 = 0x01080003;
	public final static int resId0108028E = 0x0108028E;
	public final static int resId01080041 = 0x01080041;
	public final static int resId01080015 = 0x01080015;
	public final static int resId01080012 = 0x01080012;
	public final static int resId01080320 = 0x01080320;
	public final static int resId01080285 = 0x01080285;
	public final static int resId01080377 = 0x01080377;
	public final static int resId01080373 = 0x01080373;
	public final static int resId0108037B = 0x0108037B;
	public final static int resId01080040 = 0x01080040;
	public final static int resId01080044 = 0x01080044;
	public final static int resId01080024 = 0x01080024;
	public final static int resId010803CA = 0x010803CA;
	public final static int resId01080027 = 0x01080027;
	public final static int resId0108000E = 0x0108000E;
	public final static int resId01080327 = 0x01080327;
	public final static int resId01080039 = 0x01080039;
	public final static int resId01080317 = 0x01080317;
	public final static int resId01080025 = 0x01080025;
	public final static int resId01080028 = 0x01080028;
	public final static int resId01080035 = 0x01080035;
	/**
	 * 0x027D is entry 637 (2 * 256 + 7 * 16 + 13), the lowest of the high entries in this block.
	 * The next two, 0x027E and 0x027F, are declared well above it.
	 */
	public final static int resId0108027D = 0x0108027D;
	public final static int resId010802E3 = 0x010802E3;
	public final static int resId01080328 = 0x01080328;
	public final static int resId010802D5 = 0x010802D5;
	public final static int resId0108009B = 0x0108009B;
	public final static int resId0108003C = 0x0108003C;
	public final static int resId010802D2 = 0x010802D2;
	public final static int resId0108000F = 0x0108000F;
	public final static int resId0108001E = 0x0108001E;
	public final static int resId01080026 = 0x01080026;
	public final static int resId01080324 = 0x01080324;
	public final static int resId01080291 = 0x01080291;
	/**
	 * 0x03F5 is entry 1013, the top of the 0x027D to 0x03F5 band. That band spans 377 possible
	 * entries (1013 - 637 + 1), and only some of them are taken, so a free entry in it cannot be
	 * found by counting fields.
	 */
	public final static int resId010803F5 = 0x010803F5;
	public final static int resId0108002A = 0x0108002A;
	public final static int resId01080002 = 0x01080002;
	public final static int resId010803C9 = 0x010803C9;
	public final static int resId010802DC = 0x010802DC;
	public final static int resId01080360 = 0x01080360;
	public final static int resId01080354 = 0x01080354;
	public final static int resId01080013 = 0x01080013;
	public final static int resId01080043 = 0x01080043;
	public final static int resId010802EB = 0x010802EB;
	public final static int resId0108032A = 0x0108032A;
	public final static int resId010802D4 = 0x010802D4;
	public final static int resId01080022 = 0x01080022;
	public final static int resId0108031C = 0x0108031C;
	public final static int resId01080357 = 0x01080357;
	public final static int resId010803AB = 0x010803AB;
	public final static int resId010802DF = 0x010802DF;
	public final static int resId010802DD = 0x010802DD;
	public final static int resId01080004 = 0x01080004;
	public final static int resId010803CD = 0x010803CD;
	public final static int resId0108003E = 0x0108003E;
	public final static int resId010802D3 = 0x010802D3;
	public final static int resId0108028B = 0x0108028B;
	public final static int resId0108002B = 0x0108002B;
	public final static int resId010800A4 = 0x010800A4;
	public final static int resId01080010 = 0x01080010;
	public final static int resId0108003B = 0x0108003B;
	public final static int resId01080021 = 0x01080021;
	public final static int resId01080014 = 0x01080014;
	public final static int resId0108003A = 0x0108003A;
	public final static int resId010800E8 = 0x010800E8;
	public final static int resId010803BA = 0x010803BA;
	public final static int resId01080284 = 0x01080284;
	public final static int resId01080030 = 0x01080030;
	public final static int resId010802D6 = 0x010802D6;
	public final static int resId010803C6 = 0x010803C6;
	public final static int resId010802D8 = 0x010802D8;
	/**
	 * Finding the field for a given value takes a full search. Entry 0x0001 sits here near the
	 * end, while 0x0000 and 0x0002 are declared earlier in this block.
	 */
	public final static int resId01080001 = 0x01080001;
	public final static int resId01080008 = 0x01080008;
	public final static int resId01080034 = 0x01080034;
	public final static int resId010800A5 = 0x010800A5;
	public final static int resId010802E1 = 0x010802E1;
	public final static int resId010802DA = 0x010802DA;
	public final static int resId01080018 = 0x01080018;
	public final static int resId01080007 = 0x01080007;
	public final static int resId01080326 = 0x01080326;
	public final static int resId01080329 = 0x01080329;
	public final static int resId010800B2 = 0x010800B2;
	public final static int resId01080023 = 0x01080023;
	public final static int resId0108034D = 0x0108034D;
	public final static int resId01080037 = 0x01080037;
	public final static int resId01080042 = 0x01080042;
	public final static int resId01080009 = 0x01080009;
	/**
	 * To add an id, write its eight hex digits once in the name and once in the literal. For
	 * example, entry 0x0554 gives resId01080554 = 0x01080554. Before adding, search for the value
	 * as well as the name.
	 */
	public final static int resId01080355 = 0x01080355;
}
