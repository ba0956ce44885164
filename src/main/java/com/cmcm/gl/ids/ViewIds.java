/*
 * Declares 314 named int constants, viewId001 to viewId314, with no methods or mutable state.
 * Every value lies between 16908288 (0x01020000, viewId228) and 16909277 (0x010203DD, viewId284),
 * so each fits in an int. Because each is a static final int set from a constant expression, it
 * can serve as a case label in a switch. The numeric suffix in each name reflects declaration
 * order only. The values are not sorted, so code must refer to a constant by name and never infer
 * its value from its position.
 */
package com.cmcm.gl.ids;

/**
 * Every field is a compile-time constant, so javac copies its value into each class that reads it.
 * Changing a number here has no effect on already-compiled callers until they are rebuilt too. The
 * same holds for IntegerIds and InterpolatorIds.
 */
public final class ViewIds {
    /**
     * viewId001 (16909059) is larger than viewId003 (16909058), the first sign that name order and
     * value order differ. With viewId002 (16909060), these three cover 16909058 to 16909060.
     */
    public static final int viewId001 = 16909059;
    public static final int viewId002 = 16909060;
    public static final int viewId003 = 16909058;
    public static final int viewId004 = 16909241;
    /**
     * viewId005 to viewId007 take the consecutive values 16909044, 16909045 and 16909046, the same
     * order as their names.
     */
    public static final int viewId005 = 16909044;
    public static final int viewId006 = 16909045;
    public static final int viewId007 = 16909046;
    /**
     * viewId008 and viewId009 are adjacent values, 16909078 and 16909079.
     */
    public static final int viewId008 = 16909078;
    public static final int viewId009 = 16909079;
    public static final int viewId010 = 16909111;
    /**
     * viewId011 and viewId012 are adjacent, 16909130 and 16909131, while viewId013 is 16909133.
     */
    public static final int viewId011 = 16909130;
    public static final int viewId012 = 16909131;
    public static final int viewId013 = 16909133;
    public static final int viewId014 = 16909048;
    public static final int viewId015 = 16908359;
    public static final int viewId016 = 16908988;
    public static final int viewId017 = 16908322;
    public static final int viewId018 = 16909087;
    public static final int viewId019 = 16909011;
    public static final int viewId020 = 16909012;
    public static final int viewId021 = 16909015;
    public static final int viewId022 = 16909016;
    public static final int viewId023 = 16909018;
    public static final int viewId024 = 16909027;
    public static final int viewId025 = 16909161;
    public static final int viewId026 = 16909165;
    public static final int viewId027 = 16909096;
    public static final int viewId028 = 16908340;
    public static final int viewId029 = 16908346;
    public static final int viewId030 = 16908356;
    public static final int viewId031 = 16908997;
    /**
     * viewId032 to viewId043 fill 16909176 to 16909189 in shuffled order, leaving out 16909179 and
     * 16909187. Those two are held by viewId226 and viewId123, far away in the list, so a value in
     * this band cannot be found by reading this block alone.
     */
    public static final int viewId032 = 16909177;
    public static final int viewId033 = 16909180;
    public static final int viewId034 = 16909176;
    public static final int viewId035 = 16909181;
    public static final int viewId036 = 16909186;
    public static final int viewId037 = 16909182;
    public static final int viewId038 = 16909188;
    public static final int viewId039 = 16909183;
    public static final int viewId040 = 16909184;
    public static final int viewId041 = 16909185;
    public static final int viewId042 = 16909178;
    public static final int viewId043 = 16909189;
    public static final int viewId044 = 16908303;
    public static final int viewId045 = 16909146;
    public static final int viewId046 = 16908319;
    public static final int viewId047 = 16908333;
    public static final int viewId048 = 16909272;
    public static final int viewId049 = 16908302;
    public static final int viewId050 = 16909231;
    public static final int viewId051 = 16909208;
    public static final int viewId052 = 16909247;
    public static final int viewId053 = 16909224;
    public static final int viewId054 = 16909160;
    public static final int viewId055 = 16909164;
    public static final int viewId056 = 16909162;
    public static final int viewId057 = 16909159;
    public static final int viewId058 = 16909198;
    public static final int viewId059 = 16909142;
    public static final int viewId060 = 16909141;
    public static final int viewId061 = 16909085;
    /**
     * The consecutive values 16908300 to 16908303 belong to viewId062, viewId066, viewId049 and
     * viewId044, in that value order, scattered across the list.
     */
    public static final int viewId062 = 16908300;
    public static final int viewId063 = 16909107;
    public static final int viewId064 = 16909123;
    public static final int viewId065 = 16909126;
    public static final int viewId066 = 16908301;
    public static final int viewId067 = 16909080;
    /**
     * viewId068 and viewId069 are adjacent, 16909169 and 16909170.
     */
    public static final int viewId068 = 16909169;
    public static final int viewId069 = 16909170;
    /**
     * viewId070 (16909003) is one above viewId071 (16909002), so this pair runs downward while the
     * names run upward.
     */
    public static final int viewId070 = 16909003;
    public static final int viewId071 = 16909002;
    public static final int viewId072 = 16909235;
    public static final int viewId073 = 16909073;
    public static final int viewId074 = 16909008;
    public static final int viewId075 = 16909076;
    public static final int viewId076 = 16909077;
    public static final int viewId077 = 16909156;
    public static final int viewId078 = 16909086;
    public static final int viewId079 = 16908995;
    public static final int viewId080 = 16909097;
    /**
     * viewId081 and viewId082 hold 16908308 and 16908309. The run continues with viewId090
     * (16908310), viewId098 (16908311) and viewId134 (16908312).
     */
    public static final int viewId081 = 16908308;
    public static final int viewId082 = 16908309;
    public static final int viewId083 = 16909001;
    public static final int viewId084 = 16909243;
    public static final int viewId085 = 16908415;
    public static final int viewId086 = 16909234;
    public static final int viewId087 = 16909236;
    public static final int viewId088 = 16909090;
    public static final int viewId089 = 16909229;
    public static final int viewId090 = 16908310;
    public static final int viewId091 = 16908992;
    public static final int viewId092 = 16908999;
    public static final int viewId093 = 16908341;
    public static final int viewId094 = 16908990;
    /**
     * viewId095 to viewId097 step by two: 16909202, 16909204 and 16909206.
     */
    public static final int viewId095 = 16909202;
    public static final int viewId096 = 16909204;
    public static final int viewId097 = 16909206;
    public static final int viewId098 = 16908311;
    public static final int viewId099 = 16908989;
    public static final int viewId100 = 16908357;
    public static final int viewId101 = 16908358;
    public static final int viewId102 = 16909242;
    public static final int viewId103 = 16909254;
    public static final int viewId104 = 16908347;
    public static final int viewId105 = 16909074;
    public static final int viewId106 = 16909275;
    public static final int viewId107 = 16909222;
    public static final int viewId108 = 16909273;
    public static final int viewId109 = 16909083;
    public static final int viewId110 = 16909246;
    public static final int viewId111 = 16909144;
    /**
     * viewId112 to viewId116 hold 16909191, 16909192, 16909194, 16909195 and 16909197, rising with
     * the names but not one by one.
     */
    public static final int viewId112 = 16909191;
    public static final int viewId113 = 16909192;
    public static final int viewId114 = 16909194;
    public static final int viewId115 = 16909195;
    public static final int viewId116 = 16909197;
    public static final int viewId117 = 16909175;
    public static final int viewId118 = 16908328;
    public static final int viewId119 = 16909043;
    public static final int viewId120 = 16908335;
    public static final int viewId121 = 16909105;
    public static final int viewId122 = 16908329;
    public static final int viewId123 = 16909187;
    public static final int viewId124 = 16908304;
    public static final int viewId125 = 16908324;
    public static final int viewId126 = 16909147;
    public static final int viewId127 = 16909061;
    public static final int viewId128 = 16909057;
    /**
     * viewId129 to viewId131 hold 16908305 to 16908307. With viewId124 (16908304), they make a run
     * of four.
     */
    public static final int viewId129 = 16908305;
    public static final int viewId130 = 16908306;
    public static final int viewId131 = 16908307;
    public static final int viewId132 = 16908392;
    public static final int viewId133 = 16909093;
    public static final int viewId134 = 16908312;
    public static final int viewId135 = 16909259;
    public static final int viewId136 = 16909030;
    public static final int viewId137 = 16909250;
    /**
     * viewId138 to viewId141 cover 16909264 to 16909267 in the order 264, 266, 267, 265, so the
     * last of the four names holds the second-lowest value.
     */
    public static final int viewId138 = 16909264;
    public static final int viewId139 = 16909266;
    public static final int viewId140 = 16909267;
    public static final int viewId141 = 16909265;
    /**
     * viewId142 to viewId145 hold 16909092, 16909094, 16909095 and 16909091. The missing 16909093
     * is viewId133, so these five names together cover 16909091 to 16909095.
     */
    public static final int viewId142 = 16909092;
    public static final int viewId143 = 16909094;
    public static final int viewId144 = 16909095;
    public static final int viewId145 = 16909091;
    public static final int viewId146 = 16908299;
    public static final int viewId147 = 16909238;
    public static final int viewId148 = 16909232;
    public static final int viewId149 = 16909268;
    public static final int viewId150 = 16909028;
    public static final int viewId151 = 16909020;
    public static final int viewId152 = 16909253;
    public static final int viewId153 = 16909260;
    public static final int viewId154 = 16908336;
    /**
     * viewId155 to viewId157 hold 16909063, 16909064 and 16909062. viewId127 (16909061) extends
     * this run down by one.
     */
    public static final int viewId155 = 16909063;
    public static final int viewId156 = 16909064;
    public static final int viewId157 = 16909062;
    public static final int viewId158 = 16909089;
    public static final int viewId159 = 16909145;
    public static final int viewId160 = 16909249;
    public static final int viewId161 = 16909149;
    public static final int viewId162 = 16909017;
    public static final int viewId163 = 16909128;
    public static final int viewId164 = 16909066;
    public static final int viewId165 = 16909274;
    public static final int viewId166 = 16908296;
    public static final int viewId167 = 16909248;
    public static final int viewId168 = 16908351;
    public static final int viewId169 = 16909037;
    public static final int viewId170 = 16908349;
    public static final int viewId171 = 16908294;
    public static final int viewId172 = 16909019;
    public static final int viewId173 = 16908985;
    public static final int viewId174 = 16909106;
    public static final int viewId175 = 16909237;
    public static final int viewId176 = 16908320;
    public static final int viewId177 = 16908317;
    public static final int viewId178 = 16909036;
    public static final int viewId179 = 16909233;
    public static final int viewId180 = 16908321;
    public static final int viewId181 = 16909051;
    public static final int viewId182 = 16909100;
    public static final int viewId183 = 16909055;
    public static final int viewId184 = 16909068;
    public static final int viewId185 = 16909082;
    public static final int viewId186 = 16908295;
    /**
     * viewId187 (16908290) is one above viewId188 (16908289), another descending pair. These two
     * sit just above the lowest value in the class, viewId228.
     */
    public static final int viewId187 = 16908290;
    public static final int viewId188 = 16908289;
    public static final int viewId189 = 16909101;
    public static final int viewId190 = 16909245;
    public static final int viewId191 = 16908326;
    public static final int viewId192 = 16908987;
    public static final int viewId193 = 16909166;
    public static final int viewId194 = 16908943;
    public static final int viewId195 = 16909004;
    public static final int viewId196 = 16909108;
    public static final int viewId197 = 16908298;
    public static final int viewId198 = 16909143;
    public static final int viewId199 = 16909140;
    public static final int viewId200 = 16908998;
    public static final int viewId201 = 16909244;
    public static final int viewId202 = 16909056;
    public static final int viewId203 = 16909172;
    public static final int viewId204 = 16909117;
    public static final int viewId205 = 16909151;
    /**
     * viewId206 (16908355) and viewId207 (16908354) form another pair whose values fall as the
     * names rise.
     */
    public static final int viewId206 = 16908355;
    public static final int viewId207 = 16908354;
    public static final int viewId208 = 16908327;
    public static final int viewId209 = 16909173;
    public static final int viewId210 = 16909031;
    public static final int viewId211 = 16909034;
    public static final int viewId212 = 16908993;
    /**
     * viewId213 and viewId214 are adjacent in the same direction as their names, 16909071 and
     * 16909072.
     */
    public static final int viewId213 = 16909071;
    public static final int viewId214 = 16909072;
    public static final int viewId215 = 16908293;
    public static final int viewId216 = 16909088;
    public static final int viewId217 = 16909153;
    public static final int viewId218 = 16909026;
    public static final int viewId219 = 16909158;
    public static final int viewId220 = 16908984;
    public static final int viewId221 = 16909276;
    public static final int viewId222 = 16909257;
    public static final int viewId223 = 16909118;
    public static final int viewId224 = 16909239;
    public static final int viewId225 = 16909154;
    public static final int viewId226 = 16909179;
    public static final int viewId227 = 16909050;
    /**
     * viewId228 holds 16908288, the lowest value in the class and its lower bound. The next five
     * values upward, 16908289 to 16908293, are viewId188, viewId187, viewId314, viewId241 and
     * viewId215.
     */
    public static final int viewId228 = 16908288;
    public static final int viewId229 = 16908728;
    public static final int viewId230 = 16908314;
    public static final int viewId231 = 16909150;
    public static final int viewId232 = 16909035;
    public static final int viewId233 = 16909007;
    public static final int viewId234 = 16909139;
    public static final int viewId235 = 16909067;
    public static final int viewId236 = 16908332;
    public static final int viewId237 = 16908350;
    public static final int viewId238 = 16908334;
    public static final int viewId239 = 16909114;
    public static final int viewId240 = 16908318;
    public static final int viewId241 = 16908292;
    public static final int viewId242 = 16908982;
    public static final int viewId243 = 16909021;
    public static final int viewId244 = 16908994;
    public static final int viewId245 = 16908385;
    public static final int viewId246 = 16909115;
    public static final int viewId247 = 16909258;
    public static final int viewId248 = 16909070;
    public static final int viewId249 = 16908983;
    public static final int viewId250 = 16908323;
    public static final int viewId251 = 16909032;
    public static final int viewId252 = 16909212;
    public static final int viewId253 = 16909219;
    public static final int viewId254 = 16909124;
    public static final int viewId255 = 16909010;
    public static final int viewId256 = 16908330;
    public static final int viewId257 = 16909230;
    public static final int viewId258 = 16909116;
    public static final int viewId259 = 16909038;
    public static final int viewId260 = 16909110;
    public static final int viewId261 = 16909109;
    public static final int viewId262 = 16908316;
    public static final int viewId263 = 16909025;
    public static final int viewId264 = 16908297;
    public static final int viewId265 = 16909121;
    public static final int viewId266 = 16908345;
    public static final int viewId267 = 16909240;
    public static final int viewId268 = 16908315;
    public static final int viewId269 = 16909084;
    public static final int viewId270 = 16908331;
    public static final int viewId271 = 16909129;
    public static final int viewId272 = 16909210;
    public static final int viewId273 = 16909112;
    public static final int viewId274 = 16909033;
    public static final int viewId275 = 16909138;
    public static final int viewId276 = 16909120;
    /**
     * viewId277 (16909006) is one above viewId278 (16909005), again running against the name
     * order.
     */
    public static final int viewId277 = 16909006;
    public static final int viewId278 = 16909005;
    public static final int viewId279 = 16909103;
    public static final int viewId280 = 16908325;
    public static final int viewId281 = 16909081;
    public static final int viewId282 = 16909157;
    public static final int viewId283 = 16909052;
    /**
     * viewId284 holds 16909277, the highest value in the class. The four values just below it,
     * 16909276 down to 16909273, belong to viewId221, viewId106, viewId165 and viewId108.
     */
    public static final int viewId284 = 16909277;
    public static final int viewId285 = 16908986;
    public static final int viewId286 = 16908991;
    public static final int viewId287 = 16909122;
    public static final int viewId288 = 16909119;
    public static final int viewId289 = 16908313;
    public static final int viewId290 = 16908338;
    public static final int viewId291 = 16909102;
    public static final int viewId292 = 16909127;
    public static final int viewId293 = 16909039;
    public static final int viewId294 = 16909137;
    public static final int viewId295 = 16909214;
    public static final int viewId296 = 16909125;
    /**
     * viewId297 and viewId298 are adjacent, 16909023 and 16909024.
     */
    public static final int viewId297 = 16909023;
    public static final int viewId298 = 16909024;
    public static final int viewId299 = 16908980;
    public static final int viewId300 = 16909069;
    public static final int viewId301 = 16909252;
    public static final int viewId302 = 16908996;
    public static final int viewId303 = 16909022;
    public static final int viewId304 = 16909152;
    public static final int viewId305 = 16908981;
    public static final int viewId306 = 16909029;
    public static final int viewId307 = 16909171;
    public static final int viewId308 = 16909148;
    public static final int viewId309 = 16909113;
    public static final int viewId310 = 16909009;
    public static final int viewId311 = 16909217;
    public static final int viewId312 = 16908342;
    public static final int viewId313 = 16909174;
    /**
     * The last declared name holds 16908291, one of the lowest values here. This shows again that
     * a higher suffix implies nothing about the value, so a new constant's number and value are
     * independent choices.
     */
    public static final int viewId314 = 16908291;
}
