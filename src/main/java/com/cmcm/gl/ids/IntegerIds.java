/*
 * Binds 117 names, attrId001 to attrId117, to fixed int values that callers read directly, with no
 * methods, no mutable state and no order of use. In hex, the lowest value, 17694720, is 0x010E0000
 * (270 * 65536), and the highest, 17694838, is 0x010E0076. Every constant therefore shares the
 * upper 16 bits 0x010E and differs only in the low 16 bits, which run from 0 to 118. A value can
 * be split as value >>> 16 and value & 0xFFFF.
 */
package com.cmcm.gl.ids;

/**
 * All 117 values are distinct and lie between 17694720 and 17694838, a span of 119 integers. The
 * two values in that span no field holds are 17694726 and 17694727. A new constant in this range
 * has to take one of those to stay distinct.
 */
public final class IntegerIds {
    /**
     * As in ViewIds, the number in a name says nothing about the value: attrId001 is 17694766 and
     * attrId002 is 17694758.
     */
    public static final int attrId001 = 17694766;
    public static final int attrId002 = 17694758;
    public static final int attrId003 = 17694764;
    public static final int attrId004 = 17694778;
    public static final int attrId005 = 17694780;
    public static final int attrId006 = 17694810;
    public static final int attrId007 = 17694745;
    public static final int attrId008 = 17694779;
    public static final int attrId009 = 17694811;
    public static final int attrId010 = 17694722;
    public static final int attrId011 = 17694746;
    public static final int attrId012 = 17694796;
    public static final int attrId013 = 17694787;
    /**
     * attrId014 at 17694724 and attrId076 at 17694725 sit just below the unused pair, and
     * attrId055 at 17694728 sits just above it. Their low 16 bits run 4, 5, then 8.
     */
    public static final int attrId014 = 17694724;
    public static final int attrId015 = 17694731;
    public static final int attrId016 = 17694831;
    public static final int attrId017 = 17694814;
    public static final int attrId018 = 17694794;
    public static final int attrId019 = 17694739;
    public static final int attrId020 = 17694742;
    public static final int attrId021 = 17694836;
    public static final int attrId022 = 17694817;
    public static final int attrId023 = 17694775;
    public static final int attrId024 = 17694755;
    public static final int attrId025 = 17694774;
    public static final int attrId026 = 17694823;
    public static final int attrId027 = 17694785;
    public static final int attrId028 = 17694772;
    public static final int attrId029 = 17694797;
    public static final int attrId030 = 17694759;
    public static final int attrId031 = 17694824;
    public static final int attrId032 = 17694808;
    public static final int attrId033 = 17694829;
    public static final int attrId034 = 17694799;
    public static final int attrId035 = 17694805;
    public static final int attrId036 = 17694820;
    public static final int attrId037 = 17694816;
    public static final int attrId038 = 17694791;
    public static final int attrId039 = 17694777;
    public static final int attrId040 = 17694826;
    public static final int attrId041 = 17694748;
    public static final int attrId042 = 17694744;
    public static final int attrId043 = 17694749;
    public static final int attrId044 = 17694738;
    public static final int attrId045 = 17694827;
    /**
     * attrId046 holds the lowest value, 17694720. attrId051 and attrId010 follow with 17694721 and
     * 17694722.
     */
    public static final int attrId046 = 17694720;
    public static final int attrId047 = 17694832;
    public static final int attrId048 = 17694753;
    public static final int attrId049 = 17694756;
    public static final int attrId050 = 17694730;
    public static final int attrId051 = 17694721;
    public static final int attrId052 = 17694752;
    public static final int attrId053 = 17694776;
    public static final int attrId054 = 17694770;
    public static final int attrId055 = 17694728;
    public static final int attrId056 = 17694784;
    public static final int attrId057 = 17694833;
    public static final int attrId058 = 17694834;
    public static final int attrId059 = 17694741;
    public static final int attrId060 = 17694747;
    public static final int attrId061 = 17694750;
    public static final int attrId062 = 17694765;
    public static final int attrId063 = 17694773;
    public static final int attrId064 = 17694809;
    public static final int attrId065 = 17694795;
    public static final int attrId066 = 17694754;
    public static final int attrId067 = 17694815;
    /**
     * Names are numbered in declaration order, not value order, so finding the name for a value
     * takes a search. For example, 17694800 is held by attrId068, whose low 16 bits are 80
     * (17694800 - 17694720).
     */
    public static final int attrId068 = 17694800;
    public static final int attrId069 = 17694769;
    public static final int attrId070 = 17694792;
    public static final int attrId071 = 17694760;
    public static final int attrId072 = 17694830;
    public static final int attrId073 = 17694813;
    public static final int attrId074 = 17694743;
    public static final int attrId075 = 17694835;
    public static final int attrId076 = 17694725;
    public static final int attrId077 = 17694737;
    public static final int attrId078 = 17694803;
    public static final int attrId079 = 17694818;
    public static final int attrId080 = 17694767;
    public static final int attrId081 = 17694762;
    public static final int attrId082 = 17694729;
    public static final int attrId083 = 17694798;
    public static final int attrId084 = 17694735;
    public static final int attrId085 = 17694733;
    public static final int attrId086 = 17694723;
    public static final int attrId087 = 17694782;
    public static final int attrId088 = 17694751;
    /**
     * Like every field here, attrId089 is a compile-time constant, so it can be a case label in a
     * switch. A switch over these names fails to compile if two of its labels share a value.
     */
    public static final int attrId089 = 17694812;
    public static final int attrId090 = 17694821;
    public static final int attrId091 = 17694819;
    public static final int attrId092 = 17694781;
    public static final int attrId093 = 17694822;
    public static final int attrId094 = 17694771;
    public static final int attrId095 = 17694768;
    public static final int attrId096 = 17694740;
    public static final int attrId097 = 17694825;
    /**
     * attrId098 holds the highest value, 17694838, one above attrId100 at 17694837.
     */
    public static final int attrId098 = 17694838;
    public static final int attrId099 = 17694783;
    public static final int attrId100 = 17694837;
    public static final int attrId101 = 17694828;
    public static final int attrId102 = 17694757;
    public static final int attrId103 = 17694789;
    public static final int attrId104 = 17694790;
    public static final int attrId105 = 17694804;
    public static final int attrId106 = 17694807;
    public static final int attrId107 = 17694801;
    public static final int attrId108 = 17694732;
    public static final int attrId109 = 17694788;
    public static final int attrId110 = 17694734;
    public static final int attrId111 = 17694806;
    public static final int attrId112 = 17694802;
    public static final int attrId113 = 17694736;
    public static final int attrId114 = 17694793;
    public static final int attrId115 = 17694761;
    public static final int attrId116 = 17694786;
    /**
     * attrId117, the last name, holds 17694763, whose low 16 bits are 43 (0x2B). A new constant
     * would be named attrId118 only by convention, since nothing ties the number in a name to its
     * value.
     */
    public static final int attrId117 = 17694763;
}
