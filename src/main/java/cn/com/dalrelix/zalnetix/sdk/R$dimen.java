/*
 * Maps dimension names to fixed int identifiers, one public static final int per name, so other
 * code can refer to a dimension entry by name instead of by raw number. The ints are identifiers,
 * not sizes: interval_dpsize_1 holds 0x7f0a0001, not 1, so any real length has to be looked up
 * elsewhere using the id. Every value shares the upper half 0x7f0a. The lower 16 bits run from
 * 0x0000 to 0x0218, and each index is used by exactly one field, 537 fields in all. Most fields
 * are constant variables fixed at their declarations; three are blank finals that the static
 * initializer sets once, when the class is initialized.
 */
package cn.com.dalrelix.zalnetix.sdk;

/**
 * Declared final with only static members, so callers read its fields through the class name; the
 * dollar sign is simply part of this type's identifier. When adding or renumbering an entry, keep
 * the low 16 bits unique, because two names sharing one id could not be told apart by code that
 * looks entries up by number.
 */
public final class R$dimen
{

	/**
	 * Starts the interval_dpsize run, in which the numeric suffix equals the low 16 bits of the
	 * value for every suffix from 0 through 500, so 0 maps to 0x7f0a0000. For example,
	 * interval_dpsize_37 is 0x7f0a0000 plus 37, which is 0x25, giving 0x7f0a0025.
	 */
	public static final int interval_dpsize_0 = 0x7f0a0000;
	public static final int interval_dpsize_1 = 0x7f0a0001;
	public static final int interval_dpsize_2 = 0x7f0a0002;
	public static final int interval_dpsize_3 = 0x7f0a0003;
	public static final int interval_dpsize_4 = 0x7f0a0004;
	public static final int interval_dpsize_5 = 0x7f0a0005;
	public static final int interval_dpsize_6 = 0x7f0a0006;
	public static final int interval_dpsize_7 = 0x7f0a0007;
	public static final int interval_dpsize_8 = 0x7f0a0008;
	public static final int interval_dpsize_9 = 0x7f0a0009;
	/**
	 * The low digits switch to hex letters here: decimal 10 is 0x0a, so the value ends in 000a
	 * rather than 0010, and reading those digits as decimal would point at the wrong entry.
	 */
	public static final int interval_dpsize_10 = 0x7f0a000a;
	public static final int interval_dpsize_11 = 0x7f0a000b;
	public static final int interval_dpsize_12 = 0x7f0a000c;
	public static final int interval_dpsize_13 = 0x7f0a000d;
	public static final int interval_dpsize_14 = 0x7f0a000e;
	public static final int interval_dpsize_15 = 0x7f0a000f;
	public static final int interval_dpsize_16 = 0x7f0a0010;
	public static final int interval_dpsize_17 = 0x7f0a0011;
	public static final int interval_dpsize_18 = 0x7f0a0012;
	public static final int interval_dpsize_19 = 0x7f0a0013;
	public static final int interval_dpsize_20 = 0x7f0a0014;
	public static final int interval_dpsize_21 = 0x7f0a0015;
	public static final int interval_dpsize_22 = 0x7f0a0016;
	public static final int interval_dpsize_23 = 0x7f0a0017;
	public static final int interval_dpsize_24 = 0x7f0a0018;
	public static final int interval_dpsize_25 = 0x7f0a0019;
	public static final int interval_dpsize_26 = 0x7f0a001a;
	public static final int interval_dpsize_27 = 0x7f0a001b;
	public static final int interval_dpsize_28 = 0x7f0a001c;
	public static final int interval_dpsize_29 = 0x7f0a001d;
	public static final int interval_dpsize_30 = 0x7f0a001e;
	public static final int interval_dpsize_31 = 0x7f0a001f;
	/**
	 * 31 is 0x1f and 32 is 0x20, so the second hex digit rolls over at each multiple of 16 while
	 * the suffix keeps counting in decimal.
	 */
	public static final int interval_dpsize_32 = 0x7f0a0020;
	public static final int interval_dpsize_33 = 0x7f0a0021;
	public static final int interval_dpsize_34 = 0x7f0a0022;
	public static final int interval_dpsize_35 = 0x7f0a0023;
	public static final int interval_dpsize_36 = 0x7f0a0024;
	public static final int interval_dpsize_37 = 0x7f0a0025;
	public static final int interval_dpsize_38 = 0x7f0a0026;
	public static final int interval_dpsize_39 = 0x7f0a0027;
	public static final int interval_dpsize_40 = 0x7f0a0028;
	public static final int interval_dpsize_41 = 0x7f0a0029;
	public static final int interval_dpsize_42 = 0x7f0a002a;
	public static final int interval_dpsize_43 = 0x7f0a002b;
	public static final int interval_dpsize_44 = 0x7f0a002c;
	public static final int interval_dpsize_45 = 0x7f0a002d;
	public static final int interval_dpsize_46 = 0x7f0a002e;
	public static final int interval_dpsize_47 = 0x7f0a002f;
	public static final int interval_dpsize_48 = 0x7f0a0030;
	public static final int interval_dpsize_49 = 0x7f0a0031;
	/**
	 * Has no initializer here and is assigned 0x7f0a0032 in the static block below, which is 50
	 * and keeps it in sequence between 0x0031 and 0x0033. As a blank final it is not a constant
	 * variable. Code that reads it performs a real field access, which triggers initialization of
	 * this class, and it cannot serve as a switch case label, unlike its neighbours.
	 */
	public static final int interval_dpsize_50;
	public static final int interval_dpsize_51 = 0x7f0a0033;
	public static final int interval_dpsize_52 = 0x7f0a0034;
	public static final int interval_dpsize_53 = 0x7f0a0035;
	public static final int interval_dpsize_54 = 0x7f0a0036;
	public static final int interval_dpsize_55 = 0x7f0a0037;
	public static final int interval_dpsize_56 = 0x7f0a0038;
	public static final int interval_dpsize_57 = 0x7f0a0039;
	public static final int interval_dpsize_58 = 0x7f0a003a;
	public static final int interval_dpsize_59 = 0x7f0a003b;
	public static final int interval_dpsize_60 = 0x7f0a003c;
	public static final int interval_dpsize_61 = 0x7f0a003d;
	public static final int interval_dpsize_62 = 0x7f0a003e;
	public static final int interval_dpsize_63 = 0x7f0a003f;
	public static final int interval_dpsize_64 = 0x7f0a0040;
	public static final int interval_dpsize_65 = 0x7f0a0041;
	public static final int interval_dpsize_66 = 0x7f0a0042;
	public static final int interval_dpsize_67 = 0x7f0a0043;
	public static final int interval_dpsize_68 = 0x7f0a0044;
	public static final int interval_dpsize_69 = 0x7f0a0045;
	public static final int interval_dpsize_70 = 0x7f0a0046;
	public static final int interval_dpsize_71 = 0x7f0a0047;
	public static final int interval_dpsize_72 = 0x7f0a0048;
	public static final int interval_dpsize_73 = 0x7f0a0049;
	public static final int interval_dpsize_74 = 0x7f0a004a;
	public static final int interval_dpsize_75 = 0x7f0a004b;
	public static final int interval_dpsize_76 = 0x7f0a004c;
	public static final int interval_dpsize_77 = 0x7f0a004d;
	public static final int interval_dpsize_78 = 0x7f0a004e;
	public static final int interval_dpsize_79 = 0x7f0a004f;
	public static final int interval_dpsize_80 = 0x7f0a0050;
	public static final int interval_dpsize_81 = 0x7f0a0051;
	public static final int interval_dpsize_82 = 0x7f0a0052;
	public static final int interval_dpsize_83 = 0x7f0a0053;
	public static final int interval_dpsize_84 = 0x7f0a0054;
	public static final int interval_dpsize_85 = 0x7f0a0055;
	public static final int interval_dpsize_86 = 0x7f0a0056;
	public static final int interval_dpsize_87 = 0x7f0a0057;
	public static final int interval_dpsize_88 = 0x7f0a0058;
	public static final int interval_dpsize_89 = 0x7f0a0059;
	public static final int interval_dpsize_90 = 0x7f0a005a;
	public static final int interval_dpsize_91 = 0x7f0a005b;
	public static final int interval_dpsize_92 = 0x7f0a005c;
	public static final int interval_dpsize_93 = 0x7f0a005d;
	public static final int interval_dpsize_94 = 0x7f0a005e;
	public static final int interval_dpsize_95 = 0x7f0a005f;
	public static final int interval_dpsize_96 = 0x7f0a0060;
	public static final int interval_dpsize_97 = 0x7f0a0061;
	public static final int interval_dpsize_98 = 0x7f0a0062;
	public static final int interval_dpsize_99 = 0x7f0a0063;
	/**
	 * Worked check of the suffix rule at a three-digit index: 100 is 6 times 16 plus 4, so 0x64,
	 * and the value ends in 0064.
	 */
	public static final int interval_dpsize_100 = 0x7f0a0064;
	public static final int interval_dpsize_101 = 0x7f0a0065;
	public static final int interval_dpsize_102 = 0x7f0a0066;
	public static final int interval_dpsize_103 = 0x7f0a0067;
	public static final int interval_dpsize_104 = 0x7f0a0068;
	public static final int interval_dpsize_105 = 0x7f0a0069;
	public static final int interval_dpsize_106 = 0x7f0a006a;
	public static final int interval_dpsize_107 = 0x7f0a006b;
	public static final int interval_dpsize_108 = 0x7f0a006c;
	public static final int interval_dpsize_109 = 0x7f0a006d;
	public static final int interval_dpsize_110 = 0x7f0a006e;
	public static final int interval_dpsize_111 = 0x7f0a006f;
	public static final int interval_dpsize_112 = 0x7f0a0070;
	public static final int interval_dpsize_113 = 0x7f0a0071;
	public static final int interval_dpsize_114 = 0x7f0a0072;
	public static final int interval_dpsize_115 = 0x7f0a0073;
	public static final int interval_dpsize_116 = 0x7f0a0074;
	public static final int interval_dpsize_117 = 0x7f0a0075;
	public static final int interval_dpsize_118 = 0x7f0a0076;
	public static final int interval_dpsize_119 = 0x7f0a0077;
	public static final int interval_dpsize_120 = 0x7f0a0078;
	public static final int interval_dpsize_121 = 0x7f0a0079;
	public static final int interval_dpsize_122 = 0x7f0a007a;
	public static final int interval_dpsize_123 = 0x7f0a007b;
	public static final int interval_dpsize_124 = 0x7f0a007c;
	public static final int interval_dpsize_125 = 0x7f0a007d;
	public static final int interval_dpsize_126 = 0x7f0a007e;
	public static final int interval_dpsize_127 = 0x7f0a007f;
	public static final int interval_dpsize_128 = 0x7f0a0080;
	public static final int interval_dpsize_129 = 0x7f0a0081;
	public static final int interval_dpsize_130 = 0x7f0a0082;
	public static final int interval_dpsize_131 = 0x7f0a0083;
	public static final int interval_dpsize_132 = 0x7f0a0084;
	public static final int interval_dpsize_133 = 0x7f0a0085;
	public static final int interval_dpsize_134 = 0x7f0a0086;
	public static final int interval_dpsize_135 = 0x7f0a0087;
	public static final int interval_dpsize_136 = 0x7f0a0088;
	public static final int interval_dpsize_137 = 0x7f0a0089;
	public static final int interval_dpsize_138 = 0x7f0a008a;
	public static final int interval_dpsize_139 = 0x7f0a008b;
	public static final int interval_dpsize_140 = 0x7f0a008c;
	public static final int interval_dpsize_141 = 0x7f0a008d;
	public static final int interval_dpsize_142 = 0x7f0a008e;
	public static final int interval_dpsize_143 = 0x7f0a008f;
	public static final int interval_dpsize_144 = 0x7f0a0090;
	public static final int interval_dpsize_145 = 0x7f0a0091;
	public static final int interval_dpsize_146 = 0x7f0a0092;
	public static final int interval_dpsize_147 = 0x7f0a0093;
	public static final int interval_dpsize_148 = 0x7f0a0094;
	public static final int interval_dpsize_149 = 0x7f0a0095;
	public static final int interval_dpsize_150 = 0x7f0a0096;
	public static final int interval_dpsize_151 = 0x7f0a0097;
	public static final int interval_dpsize_152 = 0x7f0a0098;
	public static final int interval_dpsize_153 = 0x7f0a0099;
	public static final int interval_dpsize_154 = 0x7f0a009a;
	public static final int interval_dpsize_155 = 0x7f0a009b;
	public static final int interval_dpsize_156 = 0x7f0a009c;
	public static final int interval_dpsize_157 = 0x7f0a009d;
	public static final int interval_dpsize_158 = 0x7f0a009e;
	public static final int interval_dpsize_159 = 0x7f0a009f;
	public static final int interval_dpsize_160 = 0x7f0a00a0;
	public static final int interval_dpsize_161 = 0x7f0a00a1;
	public static final int interval_dpsize_162 = 0x7f0a00a2;
	public static final int interval_dpsize_163 = 0x7f0a00a3;
	public static final int interval_dpsize_164 = 0x7f0a00a4;
	public static final int interval_dpsize_165 = 0x7f0a00a5;
	public static final int interval_dpsize_166 = 0x7f0a00a6;
	public static final int interval_dpsize_167 = 0x7f0a00a7;
	public static final int interval_dpsize_168 = 0x7f0a00a8;
	public static final int interval_dpsize_169 = 0x7f0a00a9;
	public static final int interval_dpsize_170 = 0x7f0a00aa;
	public static final int interval_dpsize_171 = 0x7f0a00ab;
	public static final int interval_dpsize_172 = 0x7f0a00ac;
	public static final int interval_dpsize_173 = 0x7f0a00ad;
	public static final int interval_dpsize_174 = 0x7f0a00ae;
	public static final int interval_dpsize_175 = 0x7f0a00af;
	public static final int interval_dpsize_176 = 0x7f0a00b0;
	public static final int interval_dpsize_177 = 0x7f0a00b1;
	public static final int interval_dpsize_178 = 0x7f0a00b2;
	public static final int interval_dpsize_179 = 0x7f0a00b3;
	public static final int interval_dpsize_180 = 0x7f0a00b4;
	public static final int interval_dpsize_181 = 0x7f0a00b5;
	public static final int interval_dpsize_182 = 0x7f0a00b6;
	public static final int interval_dpsize_183 = 0x7f0a00b7;
	public static final int interval_dpsize_184 = 0x7f0a00b8;
	public static final int interval_dpsize_185 = 0x7f0a00b9;
	public static final int interval_dpsize_186 = 0x7f0a00ba;
	public static final int interval_dpsize_187 = 0x7f0a00bb;
	public static final int interval_dpsize_188 = 0x7f0a00bc;
	public static final int interval_dpsize_189 = 0x7f0a00bd;
	public static final int interval_dpsize_190 = 0x7f0a00be;
	public static final int interval_dpsize_191 = 0x7f0a00bf;
	public static final int interval_dpsize_192 = 0x7f0a00c0;
	public static final int interval_dpsize_193 = 0x7f0a00c1;
	public static final int interval_dpsize_194 = 0x7f0a00c2;
	public static final int interval_dpsize_195 = 0x7f0a00c3;
	public static final int interval_dpsize_196 = 0x7f0a00c4;
	public static final int interval_dpsize_197 = 0x7f0a00c5;
	public static final int interval_dpsize_198 = 0x7f0a00c6;
	public static final int interval_dpsize_199 = 0x7f0a00c7;
	public static final int interval_dpsize_200 = 0x7f0a00c8;
	public static final int interval_dpsize_201 = 0x7f0a00c9;
	public static final int interval_dpsize_202 = 0x7f0a00ca;
	public static final int interval_dpsize_203 = 0x7f0a00cb;
	public static final int interval_dpsize_204 = 0x7f0a00cc;
	public static final int interval_dpsize_205 = 0x7f0a00cd;
	public static final int interval_dpsize_206 = 0x7f0a00ce;
	public static final int interval_dpsize_207 = 0x7f0a00cf;
	public static final int interval_dpsize_208 = 0x7f0a00d0;
	public static final int interval_dpsize_209 = 0x7f0a00d1;
	public static final int interval_dpsize_210 = 0x7f0a00d2;
	public static final int interval_dpsize_211 = 0x7f0a00d3;
	public static final int interval_dpsize_212 = 0x7f0a00d4;
	public static final int interval_dpsize_213 = 0x7f0a00d5;
	public static final int interval_dpsize_214 = 0x7f0a00d6;
	public static final int interval_dpsize_215 = 0x7f0a00d7;
	public static final int interval_dpsize_216 = 0x7f0a00d8;
	public static final int interval_dpsize_217 = 0x7f0a00d9;
	public static final int interval_dpsize_218 = 0x7f0a00da;
	public static final int interval_dpsize_219 = 0x7f0a00db;
	public static final int interval_dpsize_220 = 0x7f0a00dc;
	public static final int interval_dpsize_221 = 0x7f0a00dd;
	public static final int interval_dpsize_222 = 0x7f0a00de;
	public static final int interval_dpsize_223 = 0x7f0a00df;
	public static final int interval_dpsize_224 = 0x7f0a00e0;
	public static final int interval_dpsize_225 = 0x7f0a00e1;
	public static final int interval_dpsize_226 = 0x7f0a00e2;
	public static final int interval_dpsize_227 = 0x7f0a00e3;
	public static final int interval_dpsize_228 = 0x7f0a00e4;
	public static final int interval_dpsize_229 = 0x7f0a00e5;
	public static final int interval_dpsize_230 = 0x7f0a00e6;
	public static final int interval_dpsize_231 = 0x7f0a00e7;
	public static final int interval_dpsize_232 = 0x7f0a00e8;
	public static final int interval_dpsize_233 = 0x7f0a00e9;
	public static final int interval_dpsize_234 = 0x7f0a00ea;
	public static final int interval_dpsize_235 = 0x7f0a00eb;
	public static final int interval_dpsize_236 = 0x7f0a00ec;
	public static final int interval_dpsize_237 = 0x7f0a00ed;
	public static final int interval_dpsize_238 = 0x7f0a00ee;
	public static final int interval_dpsize_239 = 0x7f0a00ef;
	public static final int interval_dpsize_240 = 0x7f0a00f0;
	public static final int interval_dpsize_241 = 0x7f0a00f1;
	public static final int interval_dpsize_242 = 0x7f0a00f2;
	public static final int interval_dpsize_243 = 0x7f0a00f3;
	public static final int interval_dpsize_244 = 0x7f0a00f4;
	public static final int interval_dpsize_245 = 0x7f0a00f5;
	public static final int interval_dpsize_246 = 0x7f0a00f6;
	public static final int interval_dpsize_247 = 0x7f0a00f7;
	public static final int interval_dpsize_248 = 0x7f0a00f8;
	public static final int interval_dpsize_249 = 0x7f0a00f9;
	public static final int interval_dpsize_250 = 0x7f0a00fa;
	public static final int interval_dpsize_251 = 0x7f0a00fb;
	public static final int interval_dpsize_252 = 0x7f0a00fc;
	public static final int interval_dpsize_253 = 0x7f0a00fd;
	public static final int interval_dpsize_254 = 0x7f0a00fe;
	/**
	 * Last entry whose index fits in one byte, since 255 is 0xff. The next field, 256, carries
	 * into the third hex digit as 0x0100, so an entry copied from its neighbour needs that carry
	 * as well as a new last pair of digits.
	 */
	public static final int interval_dpsize_255 = 0x7f0a00ff;
	public static final int interval_dpsize_256 = 0x7f0a0100;
	public static final int interval_dpsize_257 = 0x7f0a0101;
	public static final int interval_dpsize_258 = 0x7f0a0102;
	public static final int interval_dpsize_259 = 0x7f0a0103;
	public static final int interval_dpsize_260 = 0x7f0a0104;
	public static final int interval_dpsize_261 = 0x7f0a0105;
	public static final int interval_dpsize_262 = 0x7f0a0106;
	public static final int interval_dpsize_263 = 0x7f0a0107;
	public static final int interval_dpsize_264 = 0x7f0a0108;
	public static final int interval_dpsize_265 = 0x7f0a0109;
	public static final int interval_dpsize_266 = 0x7f0a010a;
	public static final int interval_dpsize_267 = 0x7f0a010b;
	public static final int interval_dpsize_268 = 0x7f0a010c;
	public static final int interval_dpsize_269 = 0x7f0a010d;
	public static final int interval_dpsize_270 = 0x7f0a010e;
	public static final int interval_dpsize_271 = 0x7f0a010f;
	public static final int interval_dpsize_272 = 0x7f0a0110;
	public static final int interval_dpsize_273 = 0x7f0a0111;
	public static final int interval_dpsize_274 = 0x7f0a0112;
	public static final int interval_dpsize_275 = 0x7f0a0113;
	public static final int interval_dpsize_276 = 0x7f0a0114;
	public static final int interval_dpsize_277 = 0x7f0a0115;
	public static final int interval_dpsize_278 = 0x7f0a0116;
	public static final int interval_dpsize_279 = 0x7f0a0117;
	public static final int interval_dpsize_280 = 0x7f0a0118;
	public static final int interval_dpsize_281 = 0x7f0a0119;
	public static final int interval_dpsize_282 = 0x7f0a011a;
	public static final int interval_dpsize_283 = 0x7f0a011b;
	public static final int interval_dpsize_284 = 0x7f0a011c;
	public static final int interval_dpsize_285 = 0x7f0a011d;
	public static final int interval_dpsize_286 = 0x7f0a011e;
	public static final int interval_dpsize_287 = 0x7f0a011f;
	public static final int interval_dpsize_288 = 0x7f0a0120;
	public static final int interval_dpsize_289 = 0x7f0a0121;
	public static final int interval_dpsize_290 = 0x7f0a0122;
	public static final int interval_dpsize_291 = 0x7f0a0123;
	public static final int interval_dpsize_292 = 0x7f0a0124;
	public static final int interval_dpsize_293 = 0x7f0a0125;
	public static final int interval_dpsize_294 = 0x7f0a0126;
	public static final int interval_dpsize_295 = 0x7f0a0127;
	public static final int interval_dpsize_296 = 0x7f0a0128;
	public static final int interval_dpsize_297 = 0x7f0a0129;
	public static final int interval_dpsize_298 = 0x7f0a012a;
	public static final int interval_dpsize_299 = 0x7f0a012b;
	/**
	 * 300 is 256 plus 44, and 44 is 0x2c, so the low half is 0x012c; the same split into a
	 * multiple of 256 plus a remainder gives the value of any suffix in this run.
	 */
	public static final int interval_dpsize_300 = 0x7f0a012c;
	public static final int interval_dpsize_301 = 0x7f0a012d;
	public static final int interval_dpsize_302 = 0x7f0a012e;
	public static final int interval_dpsize_303 = 0x7f0a012f;
	public static final int interval_dpsize_304 = 0x7f0a0130;
	public static final int interval_dpsize_305 = 0x7f0a0131;
	public static final int interval_dpsize_306 = 0x7f0a0132;
	public static final int interval_dpsize_307 = 0x7f0a0133;
	public static final int interval_dpsize_308 = 0x7f0a0134;
	public static final int interval_dpsize_309 = 0x7f0a0135;
	public static final int interval_dpsize_310 = 0x7f0a0136;
	public static final int interval_dpsize_311 = 0x7f0a0137;
	public static final int interval_dpsize_312 = 0x7f0a0138;
	public static final int interval_dpsize_313 = 0x7f0a0139;
	public static final int interval_dpsize_314 = 0x7f0a013a;
	public static final int interval_dpsize_315 = 0x7f0a013b;
	public static final int interval_dpsize_316 = 0x7f0a013c;
	public static final int interval_dpsize_317 = 0x7f0a013d;
	public static final int interval_dpsize_318 = 0x7f0a013e;
	public static final int interval_dpsize_319 = 0x7f0a013f;
	public static final int interval_dpsize_320 = 0x7f0a0140;
	public static final int interval_dpsize_321 = 0x7f0a0141;
	public static final int interval_dpsize_322 = 0x7f0a0142;
	public static final int interval_dpsize_323 = 0x7f0a0143;
	public static final int interval_dpsize_324 = 0x7f0a0144;
	public static final int interval_dpsize_325 = 0x7f0a0145;
	public static final int interval_dpsize_326 = 0x7f0a0146;
	public static final int interval_dpsize_327 = 0x7f0a0147;
	public static final int interval_dpsize_328 = 0x7f0a0148;
	public static final int interval_dpsize_329 = 0x7f0a0149;
	public static final int interval_dpsize_330 = 0x7f0a014a;
	public static final int interval_dpsize_331 = 0x7f0a014b;
	public static final int interval_dpsize_332 = 0x7f0a014c;
	public static final int interval_dpsize_333 = 0x7f0a014d;
	public static final int interval_dpsize_334 = 0x7f0a014e;
	public static final int interval_dpsize_335 = 0x7f0a014f;
	public static final int interval_dpsize_336 = 0x7f0a0150;
	public static final int interval_dpsize_337 = 0x7f0a0151;
	public static final int interval_dpsize_338 = 0x7f0a0152;
	public static final int interval_dpsize_339 = 0x7f0a0153;
	public static final int interval_dpsize_340 = 0x7f0a0154;
	public static final int interval_dpsize_341 = 0x7f0a0155;
	public static final int interval_dpsize_342 = 0x7f0a0156;
	public static final int interval_dpsize_343 = 0x7f0a0157;
	public static final int interval_dpsize_344 = 0x7f0a0158;
	public static final int interval_dpsize_345 = 0x7f0a0159;
	public static final int interval_dpsize_346 = 0x7f0a015a;
	public static final int interval_dpsize_347 = 0x7f0a015b;
	public static final int interval_dpsize_348 = 0x7f0a015c;
	public static final int interval_dpsize_349 = 0x7f0a015d;
	public static final int interval_dpsize_350 = 0x7f0a015e;
	public static final int interval_dpsize_351 = 0x7f0a015f;
	public static final int interval_dpsize_352 = 0x7f0a0160;
	public static final int interval_dpsize_353 = 0x7f0a0161;
	public static final int interval_dpsize_354 = 0x7f0a0162;
	public static final int interval_dpsize_355 = 0x7f0a0163;
	public static final int interval_dpsize_356 = 0x7f0a0164;
	public static final int interval_dpsize_357 = 0x7f0a0165;
	public static final int interval_dpsize_358 = 0x7f0a0166;
	public static final int interval_dpsize_359 = 0x7f0a0167;
	public static final int interval_dpsize_360 = 0x7f0a0168;
	public static final int interval_dpsize_361 = 0x7f0a0169;
	public static final int interval_dpsize_362 = 0x7f0a016a;
	public static final int interval_dpsize_363 = 0x7f0a016b;
	public static final int interval_dpsize_364 = 0x7f0a016c;
	public static final int interval_dpsize_365 = 0x7f0a016d;
	public static final int interval_dpsize_366 = 0x7f0a016e;
	public static final int interval_dpsize_367 = 0x7f0a016f;
	public static final int interval_dpsize_368 = 0x7f0a0170;
	public static final int interval_dpsize_369 = 0x7f0a0171;
	public static final int interval_dpsize_370 = 0x7f0a0172;
	public static final int interval_dpsize_371 = 0x7f0a0173;
	public static final int interval_dpsize_372 = 0x7f0a0174;
	public static final int interval_dpsize_373 = 0x7f0a0175;
	public static final int interval_dpsize_374 = 0x7f0a0176;
	public static final int interval_dpsize_375 = 0x7f0a0177;
	public static final int interval_dpsize_376 = 0x7f0a0178;
	public static final int interval_dpsize_377 = 0x7f0a0179;
	public static final int interval_dpsize_378 = 0x7f0a017a;
	public static final int interval_dpsize_379 = 0x7f0a017b;
	public static final int interval_dpsize_380 = 0x7f0a017c;
	public static final int interval_dpsize_381 = 0x7f0a017d;
	public static final int interval_dpsize_382 = 0x7f0a017e;
	public static final int interval_dpsize_383 = 0x7f0a017f;
	public static final int interval_dpsize_384 = 0x7f0a0180;
	public static final int interval_dpsize_385 = 0x7f0a0181;
	public static final int interval_dpsize_386 = 0x7f0a0182;
	public static final int interval_dpsize_387 = 0x7f0a0183;
	public static final int interval_dpsize_388 = 0x7f0a0184;
	public static final int interval_dpsize_389 = 0x7f0a0185;
	public static final int interval_dpsize_390 = 0x7f0a0186;
	public static final int interval_dpsize_391 = 0x7f0a0187;
	public static final int interval_dpsize_392 = 0x7f0a0188;
	public static final int interval_dpsize_393 = 0x7f0a0189;
	public static final int interval_dpsize_394 = 0x7f0a018a;
	public static final int interval_dpsize_395 = 0x7f0a018b;
	public static final int interval_dpsize_396 = 0x7f0a018c;
	public static final int interval_dpsize_397 = 0x7f0a018d;
	public static final int interval_dpsize_398 = 0x7f0a018e;
	public static final int interval_dpsize_399 = 0x7f0a018f;
	/**
	 * 400 is 256 plus 144, and 144 is 0x90, so the low half is 0x0190.
	 */
	public static final int interval_dpsize_400 = 0x7f0a0190;
	public static final int interval_dpsize_401 = 0x7f0a0191;
	public static final int interval_dpsize_402 = 0x7f0a0192;
	public static final int interval_dpsize_403 = 0x7f0a0193;
	public static final int interval_dpsize_404 = 0x7f0a0194;
	public static final int interval_dpsize_405 = 0x7f0a0195;
	public static final int interval_dpsize_406 = 0x7f0a0196;
	public static final int interval_dpsize_407 = 0x7f0a0197;
	public static final int interval_dpsize_408 = 0x7f0a0198;
	public static final int interval_dpsize_409 = 0x7f0a0199;
	public static final int interval_dpsize_410 = 0x7f0a019a;
	public static final int interval_dpsize_411 = 0x7f0a019b;
	public static final int interval_dpsize_412 = 0x7f0a019c;
	public static final int interval_dpsize_413 = 0x7f0a019d;
	public static final int interval_dpsize_414 = 0x7f0a019e;
	public static final int interval_dpsize_415 = 0x7f0a019f;
	public static final int interval_dpsize_416 = 0x7f0a01a0;
	public static final int interval_dpsize_417 = 0x7f0a01a1;
	public static final int interval_dpsize_418 = 0x7f0a01a2;
	public static final int interval_dpsize_419 = 0x7f0a01a3;
	public static final int interval_dpsize_420 = 0x7f0a01a4;
	public static final int interval_dpsize_421 = 0x7f0a01a5;
	public static final int interval_dpsize_422 = 0x7f0a01a6;
	public static final int interval_dpsize_423 = 0x7f0a01a7;
	public static final int interval_dpsize_424 = 0x7f0a01a8;
	public static final int interval_dpsize_425 = 0x7f0a01a9;
	public static final int interval_dpsize_426 = 0x7f0a01aa;
	public static final int interval_dpsize_427 = 0x7f0a01ab;
	public static final int interval_dpsize_428 = 0x7f0a01ac;
	public static final int interval_dpsize_429 = 0x7f0a01ad;
	public static final int interval_dpsize_430 = 0x7f0a01ae;
	public static final int interval_dpsize_431 = 0x7f0a01af;
	public static final int interval_dpsize_432 = 0x7f0a01b0;
	public static final int interval_dpsize_433 = 0x7f0a01b1;
	public static final int interval_dpsize_434 = 0x7f0a01b2;
	public static final int interval_dpsize_435 = 0x7f0a01b3;
	public static final int interval_dpsize_436 = 0x7f0a01b4;
	public static final int interval_dpsize_437 = 0x7f0a01b5;
	public static final int interval_dpsize_438 = 0x7f0a01b6;
	public static final int interval_dpsize_439 = 0x7f0a01b7;
	public static final int interval_dpsize_440 = 0x7f0a01b8;
	public static final int interval_dpsize_441 = 0x7f0a01b9;
	public static final int interval_dpsize_442 = 0x7f0a01ba;
	public static final int interval_dpsize_443 = 0x7f0a01bb;
	public static final int interval_dpsize_444 = 0x7f0a01bc;
	public static final int interval_dpsize_445 = 0x7f0a01bd;
	public static final int interval_dpsize_446 = 0x7f0a01be;
	public static final int interval_dpsize_447 = 0x7f0a01bf;
	public static final int interval_dpsize_448 = 0x7f0a01c0;
	public static final int interval_dpsize_449 = 0x7f0a01c1;
	/**
	 * 450 is 256 plus 194, and 194 is 0xc2, giving 0x01c2 as declared.
	 */
	public static final int interval_dpsize_450 = 0x7f0a01c2;
	public static final int interval_dpsize_451 = 0x7f0a01c3;
	public static final int interval_dpsize_452 = 0x7f0a01c4;
	public static final int interval_dpsize_453 = 0x7f0a01c5;
	public static final int interval_dpsize_454 = 0x7f0a01c6;
	public static final int interval_dpsize_455 = 0x7f0a01c7;
	public static final int interval_dpsize_456 = 0x7f0a01c8;
	public static final int interval_dpsize_457 = 0x7f0a01c9;
	public static final int interval_dpsize_458 = 0x7f0a01ca;
	public static final int interval_dpsize_459 = 0x7f0a01cb;
	public static final int interval_dpsize_460 = 0x7f0a01cc;
	public static final int interval_dpsize_461 = 0x7f0a01cd;
	public static final int interval_dpsize_462 = 0x7f0a01ce;
	public static final int interval_dpsize_463 = 0x7f0a01cf;
	public static final int interval_dpsize_464 = 0x7f0a01d0;
	public static final int interval_dpsize_465 = 0x7f0a01d1;
	public static final int interval_dpsize_466 = 0x7f0a01d2;
	public static final int interval_dpsize_467 = 0x7f0a01d3;
	public static final int interval_dpsize_468 = 0x7f0a01d4;
	public static final int interval_dpsize_469 = 0x7f0a01d5;
	public static final int interval_dpsize_470 = 0x7f0a01d6;
	public static final int interval_dpsize_471 = 0x7f0a01d7;
	public static final int interval_dpsize_472 = 0x7f0a01d8;
	public static final int interval_dpsize_473 = 0x7f0a01d9;
	public static final int interval_dpsize_474 = 0x7f0a01da;
	public static final int interval_dpsize_475 = 0x7f0a01db;
	public static final int interval_dpsize_476 = 0x7f0a01dc;
	public static final int interval_dpsize_477 = 0x7f0a01dd;
	public static final int interval_dpsize_478 = 0x7f0a01de;
	public static final int interval_dpsize_479 = 0x7f0a01df;
	public static final int interval_dpsize_480 = 0x7f0a01e0;
	public static final int interval_dpsize_481 = 0x7f0a01e1;
	public static final int interval_dpsize_482 = 0x7f0a01e2;
	public static final int interval_dpsize_483 = 0x7f0a01e3;
	public static final int interval_dpsize_484 = 0x7f0a01e4;
	public static final int interval_dpsize_485 = 0x7f0a01e5;
	public static final int interval_dpsize_486 = 0x7f0a01e6;
	public static final int interval_dpsize_487 = 0x7f0a01e7;
	public static final int interval_dpsize_488 = 0x7f0a01e8;
	public static final int interval_dpsize_489 = 0x7f0a01e9;
	public static final int interval_dpsize_490 = 0x7f0a01ea;
	public static final int interval_dpsize_491 = 0x7f0a01eb;
	public static final int interval_dpsize_492 = 0x7f0a01ec;
	public static final int interval_dpsize_493 = 0x7f0a01ed;
	public static final int interval_dpsize_494 = 0x7f0a01ee;
	public static final int interval_dpsize_495 = 0x7f0a01ef;
	public static final int interval_dpsize_496 = 0x7f0a01f0;
	public static final int interval_dpsize_497 = 0x7f0a01f1;
	public static final int interval_dpsize_498 = 0x7f0a01f2;
	public static final int interval_dpsize_499 = 0x7f0a01f3;
	/**
	 * Closes the unbroken run: 500 is 0x01f4, and all 501 interval_dpsize names from 0 through 500
	 * follow the suffix rule. After this point suffixes no longer match indexes, so later entries
	 * cannot be numbered from their names.
	 */
	public static final int interval_dpsize_500 = 0x7f0a01f4;
	/**
	 * Breaks the suffix rule: this field takes index 0x01f5, the slot right after
	 * interval_dpsize_500. Computed from the name, 524 would be 0x020c, which already belongs to
	 * main_common_margin, so the value has to be read from here and not worked out from the
	 * suffix.
	 */
	public static final int interval_dpsize_524 = 0x7f0a01f5;
	/**
	 * Uses index 0x0205, between fragment_select_bank_width at 0x0204 and main_common_title_height
	 * at 0x0206. It does not use 526, which is 0x020e and is held by main_common_text_padding.
	 */
	public static final int interval_dpsize_526 = 0x7f0a0205;
	/**
	 * Holds 0x0214, between fragment_protfolioallocation_pie_height at 0x0213 and
	 * interval_dpsize_520 at 0x0215. Read as an index, 574 would be 0x023e, which lies past
	 * 0x0218, the highest index used in this class.
	 */
	public static final int interval_dpsize_574 = 0x7f0a0214;
	/**
	 * Declared after interval_dpsize_574 and numbered one higher, 0x0215, so these four late
	 * entries are declared in ascending order of value but not of suffix. Read as an index, 520
	 * would be 0x0208, which is main_common_title_return_margin.
	 */
	public static final int interval_dpsize_520 = 0x7f0a0215;
	/**
	 * Opens a block of eight title-indicator ids with consecutive indexes from 0x01fb to 0x0202.
	 * They follow the line-indicator ids at 0x01f8 to 0x01fa, which are declared further down, so
	 * declaration order in this part of the class does not match numeric order.
	 */
	public static final int default_title_indicator_clip_padding = 0x7f0a01fb;
	public static final int default_title_indicator_footer_line_height = 0x7f0a01fc;
	public static final int default_title_indicator_footer_indicator_height = 0x7f0a01fd;
	public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f0a01fe;
	public static final int default_title_indicator_footer_padding = 0x7f0a01ff;
	public static final int default_title_indicator_text_size = 0x7f0a0200;
	public static final int default_title_indicator_title_padding = 0x7f0a0201;
	public static final int default_title_indicator_top_padding = 0x7f0a0202;
	/**
	 * The city and bank widths take 0x0203 and 0x0204. The next index, 0x0205, is
	 * interval_dpsize_526 declared higher up, and the main_common ids follow from 0x0206.
	 */
	public static final int fragment_select_city_width = 0x7f0a0203;
	public static final int fragment_select_bank_width = 0x7f0a0204;
	/**
	 * Starts the main_common group, nine ids from 0x0206 to 0x020e. The numbering then skips
	 * 0x020f, which accout_nember_text_padding at the end of the class takes, and resumes with the
	 * table row and button entries at 0x0210 to 0x0212.
	 */
	public static final int main_common_title_height = 0x7f0a0206;
	public static final int main_common_title_margin = 0x7f0a0207;
	public static final int main_common_title_return_margin = 0x7f0a0208;
	public static final int main_common_title_line_padding = 0x7f0a0209;
	public static final int main_common_line_height = 0x7f0a020a;
	public static final int main_common_line_height_padding = 0x7f0a020b;
	public static final int main_common_margin = 0x7f0a020c;
	public static final int main_common_margin_contant = 0x7f0a020d;
	public static final int main_common_text_padding = 0x7f0a020e;
	/**
	 * Resumes after the index 0x020f. A new entry added to this group would have to avoid that
	 * index as well as every other value already listed.
	 */
	public static final int main_common_table_row_height = 0x7f0a0210;
	public static final int main_common_table_row_large_height = 0x7f0a0211;
	public static final int main_common_button_height = 0x7f0a0212;
	/**
	 * Index 0x0213. Callers bind to this exact identifier, so renaming the field breaks any
	 * reference to it, even though the number stays the same.
	 */
	public static final int fragment_protfolioallocation_pie_height = 0x7f0a0213;
	/**
	 * Last block: the two head-portrait heights take 0x0216 and 0x0217, and fragment_radiobutton
	 * takes 0x0218, the largest low half in the class, so 0x0219 is the first index above every
	 * declared entry.
	 */
	public static final int fragment_headportrait_height = 0x7f0a0216;
	public static final int fragment_setting_headportrait_height = 0x7f0a0217;
	public static final int fragment_radiobutton = 0x7f0a0218;
	/**
	 * A blank final like interval_dpsize_50, set to 0x7f0a01f6 in the static block. It fills the
	 * slot right after interval_dpsize_524 at 0x01f5. Together with
	 * default_circle_indicator_stroke_width at 0x01f7, it closes the gap up to the line-indicator
	 * ids that start at 0x01f8.
	 */
	public static final int default_circle_indicator_radius;
	/**
	 * Assigned only in the static initializer, to 0x7f0a01f7. The first read of this field from
	 * other code triggers that initialization, so readers see the assigned number and not the
	 * default zero.
	 */
	public static final int default_circle_indicator_stroke_width;
	/**
	 * Three line-indicator ids with consecutive indexes from 0x01f8 to 0x01fa. The last of them is
	 * directly followed by default_title_indicator_clip_padding at 0x01fb, which is declared
	 * earlier in the class.
	 */
	public static final int default_line_indicator_line_width = 0x7f0a01f8;
	public static final int default_line_indicator_gap_width = 0x7f0a01f9;
	public static final int default_line_indicator_stroke_width = 0x7f0a01fa;
	/**
	 * Declared last but numbered 0x020f, inside the main_common range. It is a constant variable,
	 * so a class compiled against it carries the number itself, and changing the value here does
	 * not reach that class until it is rebuilt.
	 */
	public static final int accout_nember_text_padding = 0x7f0a020f;

	/**
	 * Runs once, when the class is initialized, and assigns the three blank finals. Java requires
	 * each of them to be assigned exactly once, so deleting one of these lines or adding a second
	 * assignment to the same field stops the class from compiling.
	 */
	static
	{
		// The three assignments can run in any order, because none of the values depends on
		// another field.
		default_circle_indicator_radius = 0x7f0a01f6;
		default_circle_indicator_stroke_width = 0x7f0a01f7;
		// 50 is 3 times 16 plus 2, so 0x32, which keeps interval_dpsize_50 in line with the suffix
		// rule its neighbours follow.
		interval_dpsize_50 = 0x7f0a0032;
	}

	/**
	 * Public no-argument constructor with an empty body. Every field is static, so an instance
	 * carries no state of its own and offers nothing that reading the class name does not.
	 */
	public R$dimen()
	{
	}
}
