/*
 * Applies one fixed, branch-free sequence of AND, OR, XOR and AND-NOT operations to the numbered
 * words of a CipherState and rewrites those words in place. The object stores the state reference
 * once, at construction, and each transform call walks the same list of assignments from top to
 * bottom. Many words serve twice. They first carry values in from before the call, and once
 * consumed they become scratch for later intermediates, so the order of statements is part of the
 * result. Every result lands back in the shared state, so consecutive calls compound: each one
 * starts from the words the previous call left behind.
 */
package unnamed;

/**
 * Package-private and final, so instances come only from code in the same package and transform
 * cannot be overridden; all behaviour is the single method below acting on the state given to the
 * constructor.
 */
final class BitsliceCipher implements BlockTransform
{
	/**
	 * The words are updated in place on this shared object. Any other holder of the same
	 * CipherState sees the new values once transform returns, and two threads calling
	 * transform on one state at once would interleave their reads and writes.
	 */
	private CipherState state;

	/**
	 * Keeps the given reference rather than a copy. A null argument is accepted here, and the
	 * first access in transform then throws NullPointerException.
	 */
	BitsliceCipher(CipherState cipherState)
	{
		this.state = cipherState;
	}

	// Updates the bit-slice words of the shared state in place; input and output are not read here.
	@Override
	public final void transform(byte[] input, byte[] output)
	{
		// Each assignment reads fields of state and writes one back, so a later line sees the
		// newest value of a field rather than its value on entry. The operators &, |, ^ and ~
		// never carry between positions, so every bit column follows the same formula on its own.
		// Here, slice29 bit 1 with slice45 bit 0 gives 1; any other pair gives 0.
		state.slice118 = state.slice29 & ~state.slice45;
		// slice149 has not been written yet in this call, so this XORs the AND-NOT into its entry
		// value. The result must be taken before the next line reuses slice118 as scratch.
		// slice149 is read once more, when slice103 is rebuilt, before slice149 itself is
		// overwritten.
		state.slice149 = state.slice118 ^ state.slice149;
		state.slice118 = state.slice53 | state.slice45;
		state.slice118 = state.slice103 ^ state.slice118;
		// slice88 keeps slice45 ^ slice29 for the two derived words here and is not written again
		// until it is ORed with the updated slice37 much later.
		state.slice88 = state.slice45 ^ state.slice29;
		state.slice141 = state.slice88 ^ state.slice53;
		state.slice77 = state.slice88 & ~state.slice53;
		state.slice139 = state.slice45 & state.slice29;
		// Together with the next line this yields slice139 & slice53, by a ^ (a & ~b) = a & b.
		// With slice139 = 1 and slice53 = 1 the AND-NOT is 0 and the XOR keeps 1; with slice53 = 0
		// the AND-NOT is 1 and the XOR clears it.
		state.slice140 = state.slice139 & ~state.slice53;
		state.slice140 = state.slice139 ^ state.slice140;
		// slice159 and slice112 start from the same OR of slice53 and slice139 and then diverge.
		// slice159 is XORed at once with the entry value of slice103, while slice112 is held until
		// it can be ORed with the updated slice37.
		state.slice159 = state.slice53 | state.slice139;
		state.slice159 = state.slice103 ^ state.slice159;
		state.slice112 = state.slice53 | state.slice139;
		// slice139 is slice45 & slice29, so this AND-NOT reduces to slice29 & ~slice45, the value
		// slice118 took on the first line. slice29 = 1 and slice45 = 1 give slice139 = 1 and a
		// result of 0; slice45 = 0 gives slice139 = 0 and a result of 1.
		state.slice104 = state.slice29 & ~state.slice139;
		state.slice67 = state.slice53 | state.slice104;
		state.slice67 = state.slice103 ^ state.slice67;
		// This pair and the next compute the same AND-NOT of slice139 by slice53 and then XOR it
		// with slice45 and with slice29 respectively. The two resulting words therefore differ
		// exactly by slice45 ^ slice29.
		state.slice164 = state.slice139 & ~state.slice53;
		state.slice164 = state.slice45 ^ state.slice164;
		state.slice129 = state.slice139 & ~state.slice53;
		state.slice129 = state.slice29 ^ state.slice129;
		// This is the first read of slice82 in this call, so it masks the value from before the
		// call. slice34 also still holds its entry value here, because it is replaced only after
		// slice96 is built much later.
		state.slice82 = state.slice82 & ~state.slice34;
		state.slice82 = state.slice99 ^ state.slice82;
		state.slice72 = state.slice34 | state.slice72;
		state.slice72 = state.slice100 ^ state.slice72;
		state.slice72 = state.slice50 & ~state.slice72;
		state.slice72 = state.slice82 ^ state.slice72;
		// Folds the finished slice72 into slice7. Every later mask by slice7 sees this updated
		// word. slice7 is XORed once more near the end, so the lines between the two updates
		// depend on this exact position.
		state.slice7 = state.slice72 ^ state.slice7;
		// slice72 becomes scratch again now that its previous value is folded into slice7. Here it
		// takes the AND of slice26 and slice34 XORed with slice2, and all three still hold their
		// entry values.
		state.slice72 = state.slice26 & state.slice34;
		state.slice72 = state.slice2 ^ state.slice72;
		// Four chained XORs, each using the word just written. In entry values, slice25 ends up as
		// slice72 ^ slice133 ^ slice73 ^ slice85 ^ slice25. Example: if exactly one of those five
		// bits is 1 at a position, that bit of slice25 becomes 1; if two are 1, it becomes 0.
		state.slice133 = state.slice72 ^ state.slice133;
		state.slice73 = state.slice133 ^ state.slice73;
		state.slice85 = state.slice73 ^ state.slice85;
		state.slice25 = state.slice85 ^ state.slice25;
		// slice85 and slice73 are reused as scratch straight after feeding the chain, so their
		// chained values survive only inside slice25. Both new values combine the updated slice25
		// with slice17.
		state.slice85 = state.slice17 & ~state.slice25;
		state.slice73 = state.slice25 | state.slice17;
		// With the next line this reduces to slice25 & ~slice17, by (a | b) ^ b = a & ~b. slice25
		// = 1 and slice17 = 0 give OR 1, and the XOR with 0 keeps 1; slice17 = 1 gives 1 ^ 1 = 0.
		// The two lines after keep only positions where slice33 is set, that value is clear and
		// slice9 is clear.
		state.slice133 = state.slice25 | state.slice17;
		state.slice133 = state.slice17 ^ state.slice133;
		state.slice133 = state.slice33 & ~state.slice133;
		state.slice133 = state.slice133 & ~state.slice9;
		// ORs the updated slice25 into the entry value of slice106. The word is later XORed with
		// the first rebuild of slice155, so these two steps must stay in this order.
		state.slice106 = state.slice25 | state.slice106;
		state.slice117 = state.slice117 & ~state.slice34;
		state.slice117 = state.slice155 ^ state.slice117;
		state.slice132 = state.slice117 ^ state.slice132;
		state.slice57 = state.slice132 ^ state.slice57;
		// slice132 is overwritten as soon as its XOR has reached slice57. From here it holds
		// slice57 & slice41 and is read by later steps, including the rebuilds of slice117 and
		// slice155.
		state.slice132 = state.slice57 & state.slice41;
		state.slice147 = state.slice132 ^ state.slice147;
		// slice147 is slice132 XORed into its entry value, then ORed with slice3 and XORed with
		// slice57. It is held until it is mixed into slice72 shortly before slice36 is updated.
		state.slice147 = state.slice147 | state.slice3;
		state.slice147 = state.slice57 ^ state.slice147;
		state.slice117 = state.slice33 & state.slice132;
		state.slice117 = state.slice132 ^ state.slice117;
		state.slice102 = state.slice117 ^ state.slice102;
		state.slice102 = state.slice25 | state.slice102;
		state.slice117 = state.slice41 & ~state.slice132;
		// slice155 and slice72 receive the same AND-NOT of slice33 by slice117 but follow
		// different paths. slice72 is masked by slice3 straight away, while slice155 waits until
		// it can be XORed with slice66.
		state.slice155 = state.slice33 & ~state.slice117;
		state.slice72 = state.slice33 & ~state.slice117;
		state.slice72 = state.slice3 & ~state.slice72;
		state.slice82 = state.slice117 ^ state.slice33;
		// After the next line, slice100 is slice33 & slice41 & ~slice57, and slice99 then keeps
		// slice3 only where that value is clear. Example: slice41 = 1, slice57 = 0 and slice33 = 1
		// set slice100, so slice99 is 0 there whatever slice3 holds.
		state.slice100 = state.slice41 & ~state.slice57;
		state.slice100 = state.slice33 & state.slice100;
		state.slice99 = state.slice3 & ~state.slice100;
		// slice119 is first slice57 XORed into its entry value and feeds the slice74 chain. Once
		// slice74 has taken what it needs, slice119 is reused as slice33 & slice57.
		state.slice119 = state.slice57 ^ state.slice119;
		state.slice74 = state.slice119 | state.slice3;
		state.slice74 = state.slice25 | state.slice74;
		state.slice74 = state.slice119 ^ state.slice74;
		state.slice74 = state.slice49 | state.slice74;
		state.slice119 = state.slice33 & state.slice57;
		state.slice56 = state.slice119 & ~state.slice3;
		// slice124 starts as slice57 & ~slice41 and is folded into the entry value of slice154. It
		// is then reused as slice3 & slice154 ORed with slice25. slice154 is read again when
		// slice155 is rebuilt below.
		state.slice124 = state.slice57 & ~state.slice41;
		state.slice154 = state.slice124 ^ state.slice154;
		state.slice124 = state.slice3 & state.slice154;
		state.slice124 = state.slice25 | state.slice124;
		state.slice138 = state.slice57 | state.slice41;
		state.slice66 = state.slice138 ^ state.slice66;
		state.slice72 = state.slice66 ^ state.slice72;
		state.slice102 = state.slice72 ^ state.slice102;
		state.slice99 = state.slice138 ^ state.slice99;
		state.slice99 = state.slice99 & ~state.slice25;
		state.slice72 = state.slice3 & ~state.slice57;
		state.slice66 = state.slice57 ^ state.slice41;
		// Eight dependent steps build slice81, each combining the previous result with one more
		// word, and only the last value is XORed into slice105. A read of slice81 between these
		// steps would see a partial result. slice105 later serves as a mask when slice123,
		// slice134, slice96, slice141 and slice91 are built.
		state.slice81 = state.slice33 & state.slice66;
		state.slice81 = state.slice117 ^ state.slice81;
		state.slice81 = state.slice3 & ~state.slice81;
		state.slice81 = state.slice119 ^ state.slice81;
		state.slice81 = state.slice81 & ~state.slice25;
		state.slice81 = state.slice56 ^ state.slice81;
		state.slice81 = state.slice49 | state.slice81;
		state.slice81 = state.slice102 ^ state.slice81;
		state.slice105 = state.slice81 ^ state.slice105;
		state.slice143 = state.slice66 ^ state.slice143;
		state.slice143 = state.slice143 ^ state.slice3;
		// slice155 is rebuilt three times in quick succession. Each build is consumed before the
		// next begins: first by slice106, then by slice99, then by slice124. Reordering these
		// groups would hand a consumer the wrong build.
		state.slice155 = state.slice66 ^ state.slice155;
		state.slice155 = state.slice155 & ~state.slice3;
		state.slice155 = state.slice82 ^ state.slice155;
		state.slice106 = state.slice155 ^ state.slice106;
		state.slice155 = state.slice3 & state.slice66;
		state.slice155 = state.slice82 ^ state.slice155;
		state.slice99 = state.slice155 ^ state.slice99;
		state.slice155 = state.slice33 & state.slice66;
		state.slice155 = state.slice132 ^ state.slice155;
		state.slice155 = state.slice155 | state.slice3;
		state.slice155 = state.slice154 ^ state.slice155;
		state.slice124 = state.slice155 ^ state.slice124;
		// Keeps slice124 only where slice49 is clear. slice49 is never written in this method, so
		// it acts as a fixed mask for the whole call.
		state.slice124 = state.slice124 & ~state.slice49;
		state.slice124 = state.slice106 ^ state.slice124;
		// Folds the result into slice0. Later lines read the updated slice0, for example when
		// slice153 and slice122 are built from slice62 and slice0.
		state.slice0 = state.slice124 ^ state.slice0;
		state.slice124 = state.slice33 & ~state.slice66;
		state.slice124 = state.slice138 ^ state.slice124;
		state.slice124 = state.slice124 | state.slice3;
		state.slice124 = state.slice100 ^ state.slice124;
		state.slice124 = state.slice124 & ~state.slice25;
		state.slice124 = state.slice143 ^ state.slice124;
		// The slice74 build and the last slice124 build meet here, and their XOR goes into
		// slice14, which is not read again within this method.
		state.slice74 = state.slice124 ^ state.slice74;
		state.slice14 = state.slice74 ^ state.slice14;
		state.slice144 = state.slice66 ^ state.slice144;
		state.slice72 = state.slice144 ^ state.slice72;
		state.slice72 = state.slice25 | state.slice72;
		state.slice72 = state.slice147 ^ state.slice72;
		state.slice72 = state.slice72 | state.slice49;
		state.slice72 = state.slice99 ^ state.slice72;
		// Updates slice36. The next line reuses slice72 for slice6 | slice36 with the new slice36;
		// slice6 is only read in this method, never assigned.
		state.slice36 = state.slice72 ^ state.slice36;
		state.slice72 = state.slice6 | state.slice36;
		// slice59 takes slice130, a word this method only reads, ORed into its entry value, then
		// XORs in slice18. The result is folded into slice48, which the following lines use as a
		// mask on several entry values.
		state.slice59 = state.slice130 | state.slice59;
		state.slice59 = state.slice18 ^ state.slice59;
		state.slice48 = state.slice59 ^ state.slice48;
		// Each of the following groups masks a word with the updated slice48, directly or through
		// its complement, and XORs in another word. Every such read of slice48 must stay above the
		// point where slice48 is replaced from slice78 and slice69.
		state.slice70 = state.slice70 & state.slice48;
		state.slice70 = state.slice123 ^ state.slice70;
		state.slice150 = state.slice48 & ~state.slice150;
		state.slice150 = state.slice122 ^ state.slice150;
		state.slice150 = state.slice150 & ~state.slice86;
		state.slice131 = state.slice48 & ~state.slice131;
		state.slice131 = state.slice153 ^ state.slice131;
		state.slice93 = state.slice48 & ~state.slice93;
		state.slice93 = state.slice114 ^ state.slice93;
		state.slice93 = state.slice86 | state.slice93;
		state.slice93 = state.slice70 ^ state.slice93;
		// Folds slice93 into slice37. Much of what follows reads this first update. slice37 is
		// updated again near the end with slice95, and only the lines after that see the second
		// value.
		state.slice37 = state.slice93 ^ state.slice37;
		state.slice93 = state.slice37 | state.slice103;
		state.slice93 = state.slice157 ^ state.slice93;
		state.slice93 = state.slice7 & ~state.slice93;
		// slice141 was slice88 ^ slice53 from the top, with slice88 = slice45 ^ slice29. XORing in
		// slice37 now makes it slice45 ^ slice29 ^ slice53 ^ slice37.
		state.slice141 = state.slice141 ^ state.slice37;
		state.slice157 = state.slice37 & ~state.slice146;
		state.slice157 = state.slice140 ^ state.slice157;
		// (slice157 & slice7) ^ slice157 equals slice157 & ~slice7, and the next line keeps
		// slice61 only where that value is clear. Example: slice157 = 1 and slice7 = 0 give 0 ^ 1
		// = 1, so slice70 ends as 0 regardless of slice61.
		state.slice70 = state.slice157 & state.slice7;
		state.slice70 = state.slice157 ^ state.slice70;
		state.slice70 = state.slice61 & ~state.slice70;
		state.slice112 = state.slice37 | state.slice112;
		state.slice112 = state.slice77 ^ state.slice112;
		state.slice112 = state.slice7 & state.slice112;
		state.slice159 = state.slice159 & ~state.slice37;
		state.slice159 = state.slice89 ^ state.slice159;
		state.slice159 = state.slice7 & ~state.slice159;
		// slice118 still holds slice103 ^ (slice53 | slice45) from the top. It is reshaped with
		// slice37 and slice146 and folded into slice159 before slice118 is reused for the pair
		// built from slice2 and slice135.
		state.slice118 = state.slice37 & ~state.slice118;
		state.slice118 = state.slice146 ^ state.slice118;
		state.slice159 = state.slice118 ^ state.slice159;
		state.slice158 = state.slice158 & ~state.slice37;
		state.slice158 = state.slice53 ^ state.slice158;
		state.slice93 = state.slice158 ^ state.slice93;
		state.slice93 = state.slice61 & state.slice93;
		state.slice140 = state.slice140 & ~state.slice37;
		state.slice140 = state.slice139 ^ state.slice140;
		state.slice140 = state.slice7 & ~state.slice140;
		state.slice140 = state.slice141 ^ state.slice140;
		state.slice93 = state.slice140 ^ state.slice93;
		// Folds the combined result into slice2. Until here slice2 held its entry value; every
		// read below sees the updated word.
		state.slice2 = state.slice93 ^ state.slice2;
		// slice93, slice140 and slice158 all receive slice135 | slice2 and are developed
		// separately later; slice141 gets slice135 & ~slice2.
		state.slice93 = state.slice135 | state.slice2;
		state.slice140 = state.slice135 | state.slice2;
		state.slice141 = state.slice135 & ~state.slice2;
		state.slice158 = state.slice135 | state.slice2;
		// This pair reduces to slice2 & ~slice135. slice2 = 1 and slice135 = 0 give 1 ^ 0 = 1,
		// while slice135 = 1 gives 1 ^ 1 = 0.
		state.slice118 = state.slice2 | state.slice135;
		state.slice118 = state.slice135 ^ state.slice118;
		// slice103 held its entry value for the reads at the top and is overwritten only now. It
		// is ORed with slice37 and XORed with the slice149 formed on the second line, which must
		// still be intact here.
		state.slice103 = state.slice37 | state.slice103;
		state.slice103 = state.slice149 ^ state.slice103;
		state.slice67 = state.slice37 | state.slice67;
		state.slice67 = state.slice146 ^ state.slice67;
		state.slice112 = state.slice67 ^ state.slice112;
		state.slice67 = state.slice21 & ~state.slice37;
		state.slice146 = state.slice146 & ~state.slice37;
		state.slice146 = state.slice164 ^ state.slice146;
		// slice164 = slice37 | slice5 is read by both following lines before it is narrowed to
		// slice37 & ~slice5, since (a | b) & ~b = a & ~b. So slice149 and slice89 both start as
		// slice21 & (slice37 | slice5).
		state.slice164 = state.slice37 | state.slice5;
		state.slice149 = state.slice21 & state.slice164;
		state.slice89 = state.slice21 & state.slice164;
		state.slice164 = state.slice164 & ~state.slice5;
		state.slice149 = state.slice164 ^ state.slice149;
		state.slice149 = state.slice29 & ~state.slice149;
		state.slice164 = state.slice21 & ~state.slice37;
		state.slice157 = state.slice21 & state.slice37;
		// slice114 first adds slice5 & ~slice37 into slice89. It then becomes slice5 ^ (slice21 &
		// slice5 & ~slice37); with slice5 = 1, slice37 = 0 and slice21 = 1 that is 1 ^ 1 = 0.
		state.slice114 = state.slice5 & ~state.slice37;
		state.slice89 = state.slice114 ^ state.slice89;
		state.slice101 = state.slice89 ^ state.slice101;
		state.slice101 = state.slice84 & state.slice101;
		state.slice114 = state.slice21 & state.slice114;
		state.slice114 = state.slice5 ^ state.slice114;
		state.slice89 = state.slice37 & state.slice5;
		state.slice157 = state.slice89 ^ state.slice157;
		state.slice157 = state.slice29 & ~state.slice157;
		state.slice157 = state.slice114 ^ state.slice157;
		state.slice153 = state.slice21 & state.slice89;
		state.slice153 = state.slice29 & ~state.slice153;
		state.slice153 = state.slice120 ^ state.slice153;
		state.slice101 = state.slice153 ^ state.slice101;
		// Order matters here. slice153 takes slice101 | slice121 from the old slice101, and only
		// then is slice101 narrowed to slice121 & slice101. Swapped, slice153 would collapse to
		// plain slice121, since (a & b) | b = b.
		state.slice153 = state.slice101 | state.slice121;
		state.slice101 = state.slice121 & state.slice101;
		state.slice120 = state.slice21 & ~state.slice89;
		state.slice120 = state.slice29 & ~state.slice120;
		state.slice122 = state.slice21 & ~state.slice89;
		state.slice122 = state.slice37 ^ state.slice122;
		state.slice96 = state.slice122 ^ state.slice96;
		state.slice96 = state.slice84 & ~state.slice96;
		state.slice164 = state.slice89 ^ state.slice164;
		state.slice122 = state.slice29 & state.slice164;
		state.slice122 = state.slice114 ^ state.slice122;
		state.slice122 = state.slice84 & ~state.slice122;
		state.slice164 = state.slice29 & state.slice164;
		state.slice89 = state.slice5 & ~state.slice89;
		state.slice67 = state.slice89 ^ state.slice67;
		state.slice164 = state.slice67 ^ state.slice164;
		state.slice164 = state.slice84 & ~state.slice164;
		state.slice164 = state.slice157 ^ state.slice164;
		state.slice89 = state.slice21 & ~state.slice89;
		state.slice89 = state.slice37 ^ state.slice89;
		state.slice149 = state.slice89 ^ state.slice149;
		state.slice96 = state.slice149 ^ state.slice96;
		// The same ordering holds for this pair. slice149 reads slice96 | slice121 before slice96
		// is narrowed to slice121 & slice96, and both results then take an XOR with slice164.
		state.slice149 = state.slice96 | state.slice121;
		state.slice149 = state.slice164 ^ state.slice149;
		state.slice149 = state.slice149 ^ state.slice48;
		state.slice158 = state.slice149 & ~state.slice158;
		state.slice96 = state.slice121 & state.slice96;
		state.slice96 = state.slice164 ^ state.slice96;
		// slice34 is replaced here after serving as an entry value since the top. slice96 is
		// immediately reused as slice118 & ~slice34, reading the new slice34.
		state.slice34 = state.slice96 ^ state.slice34;
		state.slice96 = state.slice118 & ~state.slice34;
		state.slice120 = state.slice89 ^ state.slice120;
		state.slice122 = state.slice120 ^ state.slice122;
		state.slice101 = state.slice122 ^ state.slice101;
		state.slice52 = state.slice101 ^ state.slice52;
		state.slice153 = state.slice122 ^ state.slice153;
		state.slice62 = state.slice153 ^ state.slice62;
		// This pair reduces to slice62 | slice0. Where slice0 = 1, the AND-NOT is 0 and the XOR
		// gives 1; where slice0 = 0 the result is slice62. slice122 then takes slice62 & slice0.
		state.slice153 = state.slice62 & ~state.slice0;
		state.slice153 = state.slice0 ^ state.slice153;
		state.slice122 = state.slice62 & state.slice0;
		state.slice88 = state.slice37 | state.slice88;
		state.slice88 = state.slice129 ^ state.slice88;
		state.slice88 = state.slice7 & ~state.slice88;
		state.slice88 = state.slice146 ^ state.slice88;
		state.slice70 = state.slice88 ^ state.slice70;
		state.slice22 = state.slice70 ^ state.slice22;
		state.slice98 = state.slice37 | state.slice98;
		state.slice98 = state.slice77 ^ state.slice98;
		state.slice98 = state.slice7 & ~state.slice98;
		state.slice98 = state.slice104 ^ state.slice98;
		state.slice98 = state.slice61 & ~state.slice98;
		state.slice98 = state.slice112 ^ state.slice98;
		state.slice4 = state.slice98 ^ state.slice4;
		// Derives two-input combinations of the updated slice4 and slice20. Some coincide:
		// slice112 and slice70 both equal slice20 & ~slice4, and slice101 and slice104 both equal
		// slice4 & ~slice20. Example: slice4 = 1 and slice20 = 0 give slice98 = 0, slice104 = 1,
		// slice146 = 1, slice129 = 1 and slice101 = 1.
		state.slice98 = state.slice4 & state.slice20;
		state.slice112 = state.slice20 & ~state.slice98;
		state.slice104 = state.slice4 & ~state.slice20;
		state.slice77 = state.slice104 & ~state.slice36;
		state.slice70 = state.slice20 & ~state.slice4;
		state.slice88 = state.slice36 & state.slice70;
		state.slice146 = state.slice4 ^ state.slice20;
		state.slice129 = state.slice20 | state.slice4;
		state.slice101 = state.slice129 & ~state.slice20;
		// slice139 is reused once more. It is ORed with slice37, XORed with slice113 (still its
		// entry value) and masked by slice7, then XORed with the rebuilt slice103, masked by
		// slice61, XORed with slice159 and folded into slice16.
		state.slice139 = state.slice37 | state.slice139;
		state.slice139 = state.slice113 ^ state.slice139;
		state.slice139 = state.slice139 & state.slice7;
		state.slice139 = state.slice103 ^ state.slice139;
		state.slice139 = state.slice139 & state.slice61;
		state.slice139 = state.slice159 ^ state.slice139;
		state.slice16 = state.slice139 ^ state.slice16;
		state.slice107 = state.slice48 & ~state.slice107;
		state.slice107 = state.slice13 ^ state.slice107;
		state.slice107 = state.slice86 | state.slice107;
		state.slice111 = state.slice48 & state.slice111;
		state.slice111 = state.slice110 ^ state.slice111;
		state.slice150 = state.slice111 ^ state.slice150;
		// Updates slice15. The block that follows builds many masks from slice15, slice61, slice39
		// and slice31. slice15 is updated a second time much later, so these reads use this first
		// value.
		state.slice15 = state.slice150 ^ state.slice15;
		state.slice150 = state.slice15 ^ state.slice39;
		state.slice111 = state.slice150 & state.slice31;
		state.slice111 = state.slice151 ^ state.slice111;
		state.slice71 = state.slice111 ^ state.slice71;
		state.slice111 = state.slice15 & ~state.slice61;
		state.slice151 = state.slice61 | state.slice111;
		state.slice151 = state.slice151 & ~state.slice39;
		// With the previous line this gives slice111 & slice39, by a ^ (a & ~b) = a & b. Example:
		// slice111 = 1 and slice39 = 1 make the AND-NOT 0 and the XOR 1; the result is then masked
		// by slice31.
		state.slice110 = state.slice111 & ~state.slice39;
		state.slice110 = state.slice111 ^ state.slice110;
		state.slice110 = state.slice110 & state.slice31;
		state.slice13 = state.slice111 ^ state.slice39;
		state.slice13 = state.slice31 & state.slice13;
		state.slice111 = state.slice39 | state.slice111;
		state.slice139 = state.slice15 ^ state.slice61;
		state.slice136 = state.slice139 ^ state.slice136;
		state.slice159 = state.slice15 & ~state.slice39;
		state.slice68 = state.slice159 ^ state.slice68;
		state.slice68 = state.slice68 & ~state.slice23;
		state.slice159 = state.slice15 & ~state.slice39;
		state.slice159 = state.slice139 ^ state.slice159;
		state.slice159 = state.slice159 & state.slice31;
		state.slice159 = state.slice151 ^ state.slice159;
		state.slice159 = state.slice23 | state.slice159;
		state.slice151 = state.slice15 | state.slice61;
		state.slice103 = state.slice31 & ~state.slice151;
		state.slice103 = state.slice150 ^ state.slice103;
		state.slice79 = state.slice103 ^ state.slice79;
		state.slice151 = state.slice39 | state.slice151;
		state.slice151 = state.slice15 ^ state.slice151;
		// slice103 = slice61 & ~slice15, so slice150 = slice61 & ~slice103 reduces to slice61 &
		// slice15; slice61 = 1 and slice15 = 1 give slice103 = 0 and slice150 = 1. slice103 feeds
		// slice76 and is then widened with slice39 before being reused.
		state.slice103 = state.slice61 & ~state.slice15;
		state.slice150 = state.slice61 & ~state.slice103;
		state.slice150 = state.slice39 | state.slice150;
		state.slice150 = state.slice103 ^ state.slice150;
		state.slice150 = state.slice31 & state.slice150;
		state.slice150 = state.slice139 ^ state.slice150;
		state.slice160 = state.slice150 ^ state.slice160;
		state.slice76 = state.slice103 ^ state.slice76;
		state.slice76 = state.slice76 & ~state.slice23;
		state.slice76 = state.slice110 ^ state.slice76;
		state.slice76 = state.slice7 & ~state.slice76;
		state.slice76 = state.slice79 ^ state.slice76;
		// Folds slice76 into slice32. The lines after derive the combinations of slice32 with
		// slice16 and slice0 that the slice24 block consumes.
		state.slice32 = state.slice76 ^ state.slice32;
		// slice76 = slice32 & ~slice16, so slice79 = slice32 & ~slice76 equals slice32 & slice16;
		// slice32 = 1 and slice16 = 0 make the first 1 and the second 0. slice89 below likewise
		// reduces to slice16 | slice32, the same value as slice113.
		state.slice76 = state.slice32 & ~state.slice16;
		state.slice79 = state.slice32 & ~state.slice76;
		state.slice110 = state.slice0 | state.slice32;
		state.slice150 = state.slice32 & state.slice16;
		state.slice139 = state.slice150 & state.slice0;
		state.slice113 = state.slice16 | state.slice32;
		state.slice120 = state.slice16 & ~state.slice32;
		state.slice89 = state.slice120 | state.slice32;
		state.slice164 = state.slice16 ^ state.slice32;
		state.slice157 = state.slice0 | state.slice164;
		state.slice103 = state.slice39 | state.slice103;
		state.slice13 = state.slice103 ^ state.slice13;
		state.slice142 = state.slice13 ^ state.slice142;
		state.slice142 = state.slice7 & state.slice142;
		state.slice142 = state.slice160 ^ state.slice142;
		state.slice50 = state.slice142 ^ state.slice50;
		state.slice142 = state.slice15 & state.slice61;
		state.slice111 = state.slice142 ^ state.slice111;
		state.slice111 = state.slice31 | state.slice111;
		state.slice111 = state.slice128 ^ state.slice111;
		state.slice94 = state.slice111 ^ state.slice94;
		state.slice94 = state.slice94 & state.slice7;
		state.slice94 = state.slice71 ^ state.slice94;
		state.slice28 = state.slice94 ^ state.slice28;
		// Derives masks from the updated slice28, slice6 and slice36. slice160 and slice128 both
		// end as slice6 & ~slice28 & ~slice36, and slice13 as slice6 & ~slice28, before each is
		// developed differently.
		state.slice94 = state.slice28 | state.slice6;
		state.slice94 = state.slice36 & ~state.slice94;
		state.slice71 = state.slice28 | state.slice36;
		state.slice111 = state.slice28 | state.slice6;
		state.slice128 = state.slice6 & ~state.slice28;
		state.slice160 = state.slice128 & ~state.slice36;
		state.slice128 = state.slice128 & ~state.slice36;
		state.slice13 = state.slice6 & ~state.slice28;
		state.slice142 = state.slice142 & ~state.slice39;
		state.slice103 = state.slice142 & state.slice31;
		state.slice103 = state.slice136 ^ state.slice103;
		state.slice68 = state.slice103 ^ state.slice68;
		state.slice68 = state.slice7 & ~state.slice68;
		state.slice142 = state.slice31 & ~state.slice142;
		state.slice142 = state.slice151 ^ state.slice142;
		state.slice159 = state.slice142 ^ state.slice159;
		state.slice68 = state.slice159 ^ state.slice68;
		state.slice54 = state.slice68 ^ state.slice54;
		state.slice68 = state.slice54 & ~state.slice0;
		state.slice115 = state.slice48 & ~state.slice115;
		state.slice115 = state.slice95 ^ state.slice115;
		state.slice107 = state.slice115 ^ state.slice107;
		// Folds into slice19. The block that follows combines slice19 with slice3, slice11,
		// slice35, slice57 and several words that still hold entry values, such as slice91,
		// slice92, slice116 and slice134; each of those is overwritten only after its last read
		// here.
		state.slice19 = state.slice107 ^ state.slice19;
		state.slice107 = state.slice3 & ~state.slice19;
		state.slice107 = state.slice134 ^ state.slice107;
		state.slice107 = state.slice107 & ~state.slice11;
		// ORs slice19 into the entry value of slice162 and XORs in slice91 and slice11. The result
		// is held until slice75 is finished, after which slice162 is reused as scratch built from
		// slice125.
		state.slice162 = state.slice19 | state.slice162;
		state.slice162 = state.slice91 ^ state.slice162;
		state.slice162 = state.slice162 ^ state.slice11;
		state.slice115 = state.slice92 & ~state.slice19;
		state.slice115 = state.slice116 ^ state.slice115;
		state.slice95 = state.slice19 | state.slice91;
		state.slice95 = state.slice3 ^ state.slice95;
		state.slice108 = state.slice95 ^ state.slice108;
		state.slice95 = state.slice35 & ~state.slice19;
		state.slice95 = state.slice92 ^ state.slice95;
		state.slice95 = state.slice95 & state.slice11;
		// slice159 and slice142 start from the same slice19 | slice35. slice159 is XORed with
		// slice91 and ORed with slice11, while slice142 is folded into slice151 and then reused as
		// slice3 & ~slice19.
		state.slice159 = state.slice19 | state.slice35;
		state.slice159 = state.slice91 ^ state.slice159;
		state.slice159 = state.slice11 | state.slice159;
		state.slice142 = state.slice19 | state.slice35;
		state.slice151 = state.slice116 ^ state.slice19;
		state.slice151 = state.slice11 & ~state.slice151;
		state.slice151 = state.slice142 ^ state.slice151;
		state.slice151 = state.slice57 | state.slice151;
		state.slice142 = state.slice3 & ~state.slice19;
		state.slice142 = state.slice11 | state.slice142;
		// This pair gives slice134 & slice19, by a ^ (a & ~b) = a & b. That value feeds slice126,
		// slice107, slice95 and slice161 before slice103 is reused as slice11 | slice19.
		state.slice103 = state.slice134 & ~state.slice19;
		state.slice103 = state.slice134 ^ state.slice103;
		state.slice126 = state.slice103 ^ state.slice126;
		state.slice126 = state.slice57 | state.slice126;
		state.slice107 = state.slice103 ^ state.slice107;
		state.slice107 = state.slice57 | state.slice107;
		state.slice95 = state.slice103 ^ state.slice95;
		state.slice95 = state.slice95 & ~state.slice57;
		state.slice95 = state.slice19 ^ state.slice95;
		state.slice95 = state.slice27 & ~state.slice95;
		state.slice161 = state.slice103 ^ state.slice161;
		state.slice103 = state.slice11 | state.slice19;
		state.slice151 = state.slice103 ^ state.slice151;
		state.slice151 = state.slice27 & ~state.slice151;
		state.slice103 = state.slice116 & ~state.slice19;
		state.slice103 = state.slice35 ^ state.slice103;
		state.slice103 = state.slice103 & state.slice11;
		state.slice103 = state.slice35 ^ state.slice103;
		state.slice103 = state.slice57 | state.slice103;
		state.slice136 = state.slice19 | state.slice91;
		// slice134 is replaced only after its reads above and becomes slice92 ^ (slice134 &
		// ~slice19). slice116 below follows the same pattern with slice91, and slice91 is
		// overwritten only after that read.
		state.slice134 = state.slice134 & ~state.slice19;
		state.slice134 = state.slice92 ^ state.slice134;
		state.slice75 = state.slice134 ^ state.slice75;
		state.slice75 = state.slice75 & ~state.slice57;
		state.slice75 = state.slice162 ^ state.slice75;
		state.slice162 = state.slice125 & ~state.slice19;
		state.slice162 = state.slice3 ^ state.slice162;
		state.slice162 = state.slice162 & state.slice11;
		state.slice162 = state.slice136 ^ state.slice162;
		state.slice126 = state.slice162 ^ state.slice126;
		state.slice116 = state.slice116 & ~state.slice19;
		state.slice116 = state.slice91 ^ state.slice116;
		state.slice91 = state.slice11 & ~state.slice116;
		state.slice91 = state.slice115 ^ state.slice91;
		state.slice103 = state.slice91 ^ state.slice103;
		state.slice151 = state.slice103 ^ state.slice151;
		// slice42 and slice38 take the two completed words. slice42 is read again when it is
		// combined with slice58, and slice38 only in the slice60 block.
		state.slice42 = state.slice151 ^ state.slice42;
		state.slice142 = state.slice116 ^ state.slice142;
		state.slice107 = state.slice142 ^ state.slice107;
		state.slice95 = state.slice107 ^ state.slice95;
		state.slice38 = state.slice95 ^ state.slice38;
		// ORs slice19 into the entry value of slice163 and XORs in slice125, which also still
		// holds its entry value. The result contributes to slice159 here and later to slice87.
		state.slice163 = state.slice19 | state.slice163;
		state.slice163 = state.slice125 ^ state.slice163;
		state.slice159 = state.slice163 ^ state.slice159;
		state.slice159 = state.slice159 & ~state.slice57;
		state.slice159 = state.slice161 ^ state.slice159;
		state.slice159 = state.slice27 & ~state.slice159;
		state.slice159 = state.slice126 ^ state.slice159;
		// Folds into slice24. Most of the lines that follow combine slice24 with slice2, slice135,
		// slice149, slice32, slice0 and slice16. Each of these is either already updated above or,
		// like slice135, never written in this method.
		state.slice24 = state.slice159 ^ state.slice24;
		state.slice159 = state.slice2 | state.slice24;
		// slice93 still holds slice135 | slice2, so XORing in slice2 | slice24 gives ~slice2 &
		// (slice135 ^ slice24). Example: slice2 = 0, slice135 = 1 and slice24 = 0 give 1; any
		// position with slice2 = 1 gives 1 ^ 1 = 0.
		state.slice93 = state.slice159 ^ state.slice93;
		state.slice158 = state.slice93 ^ state.slice158;
		state.slice158 = state.slice32 & ~state.slice158;
		state.slice159 = state.slice135 | state.slice159;
		state.slice159 = state.slice149 | state.slice159;
		state.slice89 = state.slice24 & state.slice89;
		state.slice89 = state.slice32 ^ state.slice89;
		state.slice126 = state.slice135 | state.slice24;
		state.slice161 = state.slice24 & state.slice120;
		state.slice125 = state.slice2 ^ state.slice24;
		state.slice95 = state.slice149 | state.slice125;
		state.slice107 = state.slice125 & ~state.slice135;
		state.slice107 = state.slice2 ^ state.slice107;
		state.slice142 = state.slice125 ^ state.slice135;
		state.slice116 = state.slice125 & ~state.slice135;
		state.slice151 = state.slice24 & state.slice32;
		state.slice151 = state.slice0 | state.slice151;
		state.slice151 = state.slice89 ^ state.slice151;
		// slice89 = slice2 & ~slice24 is read by three lines before it is narrowed in place.
		// slice91 = slice89 | slice24 reduces to slice2 | slice24: slice2 = 1 with slice24 = 0
		// gives 1, and slice24 = 1 gives 1 directly.
		state.slice89 = state.slice2 & ~state.slice24;
		state.slice103 = state.slice89 & ~state.slice135;
		state.slice103 = state.slice103 & ~state.slice149;
		state.slice159 = state.slice89 ^ state.slice159;
		state.slice159 = state.slice32 & ~state.slice159;
		state.slice91 = state.slice89 | state.slice24;
		state.slice115 = state.slice91 ^ state.slice135;
		state.slice103 = state.slice115 ^ state.slice103;
		state.slice89 = state.slice89 & ~state.slice149;
		state.slice89 = state.slice93 ^ state.slice89;
		state.slice89 = state.slice32 & state.slice89;
		state.slice89 = state.slice103 ^ state.slice89;
		state.slice103 = state.slice24 & state.slice2;
		state.slice93 = state.slice103 & ~state.slice149;
		state.slice93 = state.slice107 ^ state.slice93;
		state.slice93 = state.slice32 & ~state.slice93;
		state.slice115 = state.slice103 & ~state.slice135;
		state.slice115 = state.slice103 ^ state.slice115;
		state.slice95 = state.slice115 ^ state.slice95;
		state.slice95 = state.slice32 & ~state.slice95;
		state.slice115 = state.slice115 & ~state.slice149;
		state.slice115 = state.slice126 ^ state.slice115;
		state.slice93 = state.slice115 ^ state.slice93;
		state.slice103 = state.slice149 | state.slice103;
		state.slice103 = state.slice142 ^ state.slice103;
		state.slice159 = state.slice103 ^ state.slice159;
		state.slice103 = state.slice164 ^ state.slice24;
		state.slice142 = state.slice24 & ~state.slice120;
		state.slice142 = state.slice150 ^ state.slice142;
		state.slice115 = state.slice24 & state.slice150;
		state.slice157 = state.slice115 ^ state.slice157;
		state.slice115 = state.slice24 & ~state.slice135;
		state.slice140 = state.slice24 ^ state.slice140;
		state.slice126 = state.slice149 & ~state.slice140;
		state.slice126 = state.slice107 ^ state.slice126;
		state.slice95 = state.slice126 ^ state.slice95;
		state.slice126 = state.slice24 & ~state.slice164;
		state.slice126 = state.slice164 ^ state.slice126;
		state.slice113 = state.slice24 & ~state.slice113;
		state.slice113 = state.slice120 ^ state.slice113;
		// slice107 = slice24 & ~slice2, so slice162 = slice24 & ~slice107 equals slice24 & slice2.
		// Example: slice24 = 1 and slice2 = 1 give slice107 = 0 and slice162 = 1.
		state.slice107 = state.slice24 & ~state.slice2;
		state.slice162 = state.slice24 & ~state.slice107;
		state.slice136 = state.slice135 | state.slice162;
		state.slice136 = state.slice125 ^ state.slice136;
		state.slice136 = state.slice136 & ~state.slice149;
		state.slice136 = state.slice140 ^ state.slice136;
		state.slice158 = state.slice136 ^ state.slice158;
		state.slice116 = state.slice162 ^ state.slice116;
		state.slice115 = state.slice162 ^ state.slice115;
		// This pair gives slice107 & slice135, by a ^ (a & ~b) = a & b.
		state.slice162 = state.slice107 & ~state.slice135;
		state.slice162 = state.slice107 ^ state.slice162;
		state.slice136 = state.slice32 & ~state.slice162;
		state.slice140 = state.slice135 | state.slice107;
		state.slice140 = state.slice107 ^ state.slice140;
		state.slice140 = state.slice149 & ~state.slice140;
		state.slice140 = state.slice125 ^ state.slice140;
		state.slice136 = state.slice140 ^ state.slice136;
		state.slice140 = state.slice149 | state.slice107;
		state.slice140 = state.slice115 ^ state.slice140;
		state.slice140 = state.slice32 & state.slice140;
		state.slice140 = state.slice162 ^ state.slice140;
		// Completes slice107 in five steps: OR with slice135, XOR with slice91, OR with slice149,
		// XOR with slice116, then XOR with slice32. The result is next read when it is XORed with
		// slice95 after slice40 is formed.
		state.slice107 = state.slice135 | state.slice107;
		state.slice107 = state.slice91 ^ state.slice107;
		state.slice107 = state.slice149 | state.slice107;
		state.slice107 = state.slice116 ^ state.slice107;
		state.slice107 = state.slice107 ^ state.slice32;
		// slice116 = slice79 ^ (slice24 & ~slice76) is read twice. It is ORed with slice0 into
		// slice91, and then ORed with slice0 in place. slice91 has to be formed first so that both
		// reads see the same value.
		state.slice116 = state.slice24 & ~state.slice76;
		state.slice116 = state.slice79 ^ state.slice116;
		state.slice91 = state.slice0 | state.slice116;
		state.slice91 = state.slice113 ^ state.slice91;
		state.slice116 = state.slice0 | state.slice116;
		state.slice116 = state.slice76 ^ state.slice116;
		state.slice113 = state.slice24 & ~state.slice32;
		state.slice113 = state.slice120 ^ state.slice113;
		state.slice113 = state.slice0 | state.slice113;
		state.slice113 = state.slice142 ^ state.slice113;
		state.slice79 = state.slice24 & ~state.slice79;
		state.slice79 = state.slice164 ^ state.slice79;
		state.slice79 = state.slice0 | state.slice79;
		state.slice79 = state.slice161 ^ state.slice79;
		// This pair gives slice24 | slice32. Where slice32 = 1, the AND-NOT is 0 and the XOR gives
		// 1; elsewhere it keeps slice24. slice164 then takes that value masked by ~slice0 and
		// XORed with slice24.
		state.slice161 = state.slice24 & ~state.slice32;
		state.slice161 = state.slice32 ^ state.slice161;
		state.slice164 = state.slice161 & ~state.slice0;
		state.slice164 = state.slice24 ^ state.slice164;
		state.slice161 = state.slice0 | state.slice161;
		state.slice76 = state.slice24 & state.slice76;
		state.slice76 = state.slice32 ^ state.slice76;
		state.slice161 = state.slice76 ^ state.slice161;
		state.slice142 = state.slice0 | state.slice76;
		state.slice142 = state.slice103 ^ state.slice142;
		state.slice120 = state.slice24 & ~state.slice32;
		state.slice120 = state.slice0 | state.slice120;
		state.slice120 = state.slice126 ^ state.slice120;
		state.slice150 = state.slice24 & state.slice150;
		state.slice150 = state.slice16 ^ state.slice150;
		state.slice150 = state.slice0 & state.slice150;
		state.slice150 = state.slice103 ^ state.slice150;
		// slice87 collects slice163, the updated slice57, slice108, slice27 and slice75 and is
		// folded into slice44. slice27 here still holds its entry value; it is replaced only after
		// slice157 is complete.
		state.slice87 = state.slice163 ^ state.slice87;
		state.slice87 = state.slice57 | state.slice87;
		state.slice87 = state.slice108 ^ state.slice87;
		state.slice87 = state.slice87 & state.slice27;
		state.slice87 = state.slice75 ^ state.slice87;
		state.slice44 = state.slice87 ^ state.slice44;
		// Splits the updated slice44 against slice6 into AND-NOTs both ways, their XOR and their
		// AND. slice115 = slice6 & ~slice162 reduces to slice6 & ~slice44 again. Example: slice44
		// = 0 and slice6 = 1 give slice75 = 1, slice162 = 0 and slice115 = 1.
		state.slice87 = state.slice44 & ~state.slice6;
		state.slice75 = state.slice6 & ~state.slice44;
		state.slice108 = state.slice75 & ~state.slice28;
		state.slice108 = state.slice75 ^ state.slice108;
		state.slice108 = state.slice108 & ~state.slice36;
		state.slice75 = state.slice75 & ~state.slice28;
		state.slice75 = state.slice87 ^ state.slice75;
		// slice163 and slice75 both take slice75 & ~slice36 here. slice163 is later XORed with
		// slice87 and slice75 with slice111, so this shared start must be computed before either
		// changes.
		state.slice163 = state.slice75 & ~state.slice36;
		state.slice75 = state.slice75 & ~state.slice36;
		state.slice103 = state.slice44 ^ state.slice6;
		state.slice126 = state.slice103 & ~state.slice28;
		state.slice162 = state.slice44 & state.slice6;
		state.slice115 = state.slice6 & ~state.slice162;
		state.slice71 = state.slice115 ^ state.slice71;
		state.slice125 = state.slice28 | state.slice115;
		state.slice125 = state.slice87 ^ state.slice125;
		state.slice125 = state.slice125 ^ state.slice36;
		state.slice111 = state.slice115 ^ state.slice111;
		state.slice134 = state.slice111 & ~state.slice36;
		state.slice75 = state.slice111 ^ state.slice75;
		state.slice13 = state.slice162 ^ state.slice13;
		state.slice160 = state.slice13 ^ state.slice160;
		state.slice92 = state.slice162 & ~state.slice28;
		state.slice92 = state.slice92 & ~state.slice36;
		state.slice92 = state.slice115 ^ state.slice92;
		state.slice115 = state.slice28 | state.slice162;
		state.slice67 = state.slice6 | state.slice44;
		state.slice114 = state.slice67 & ~state.slice28;
		// This pair gives slice28 & ~slice67, by (a | b) ^ b = a & ~b, and the next line XORs in
		// slice36; slice67 here is slice6 | slice44.
		state.slice123 = state.slice28 | state.slice67;
		state.slice123 = state.slice67 ^ state.slice123;
		state.slice123 = state.slice123 ^ state.slice36;
		state.slice59 = state.slice28 | state.slice67;
		state.slice59 = state.slice87 ^ state.slice59;
		state.slice72 = state.slice59 ^ state.slice72;
		state.slice59 = state.slice67 & ~state.slice28;
		state.slice59 = state.slice162 ^ state.slice59;
		state.slice59 = state.slice59 & ~state.slice36;
		state.slice87 = state.slice67 & ~state.slice6;
		state.slice163 = state.slice87 ^ state.slice163;
		state.slice126 = state.slice87 ^ state.slice126;
		state.slice128 = state.slice126 ^ state.slice128;
		state.slice126 = state.slice36 & ~state.slice126;
		state.slice126 = state.slice111 ^ state.slice126;
		state.slice111 = state.slice28 | state.slice87;
		state.slice111 = state.slice162 ^ state.slice111;
		state.slice134 = state.slice111 ^ state.slice134;
		state.slice114 = state.slice87 ^ state.slice114;
		state.slice114 = state.slice36 | state.slice114;
		state.slice114 = state.slice13 ^ state.slice114;
		state.slice67 = state.slice28 | state.slice67;
		state.slice67 = state.slice103 ^ state.slice67;
		state.slice59 = state.slice67 ^ state.slice59;
		// From here slice48 is replaced. Its last read as the folded word was above, and slice78
		// and slice69 still hold their entry values because they are first assigned below. Moving
		// any earlier read of slice48 past this point would change what it reads.
		state.slice48 = state.slice78 & state.slice48;
		state.slice48 = state.slice69 ^ state.slice48;
		state.slice86 = state.slice48 | state.slice86;
		state.slice86 = state.slice131 ^ state.slice86;
		// Folds into slice1. The block that follows combines slice1 with slice25 and with slice17,
		// slice33, slice9 and slice63, which are only read in this method.
		state.slice1 = state.slice86 ^ state.slice1;
		// slice86 = slice17 & slice1, so slice131 = slice17 & ~slice86 reduces to slice17 &
		// ~slice1. With slice17 = 1, slice1 = 1 gives 0 and slice1 = 0 gives 1.
		state.slice86 = state.slice17 & state.slice1;
		state.slice131 = state.slice17 & ~state.slice86;
		state.slice131 = state.slice25 | state.slice131;
		state.slice131 = state.slice33 & state.slice131;
		state.slice73 = state.slice86 ^ state.slice73;
		state.slice73 = state.slice33 & ~state.slice73;
		state.slice133 = state.slice73 ^ state.slice133;
		state.slice133 = state.slice63 | state.slice133;
		// This pair gives slice86 & slice25. The next two lines must stay in order, because
		// slice86 reads slice73 before slice73 is replaced by slice33 & ~slice73.
		state.slice73 = state.slice86 & ~state.slice25;
		state.slice73 = state.slice86 ^ state.slice73;
		state.slice86 = state.slice33 & state.slice73;
		state.slice73 = state.slice33 & ~state.slice73;
		state.slice48 = state.slice1 ^ state.slice17;
		// slice69 and slice78 both start as slice25 | slice48. slice78 then becomes slice25 &
		// ~slice48 through the XOR with slice48, while slice69 is kept until it is XORed into
		// slice80.
		state.slice69 = state.slice25 | state.slice48;
		state.slice78 = state.slice25 | state.slice48;
		state.slice78 = state.slice48 ^ state.slice78;
		state.slice78 = state.slice33 & ~state.slice78;
		// This pair gives slice48 & slice25. Example: slice48 = 1 and slice25 = 1 make the AND-NOT
		// 0 and the XOR 1. The value is folded into both slice86 and slice131.
		state.slice67 = state.slice48 & ~state.slice25;
		state.slice67 = state.slice48 ^ state.slice67;
		state.slice86 = state.slice67 ^ state.slice86;
		state.slice131 = state.slice67 ^ state.slice131;
		state.slice85 = state.slice48 ^ state.slice85;
		state.slice78 = state.slice85 ^ state.slice78;
		state.slice78 = state.slice9 | state.slice78;
		state.slice78 = state.slice131 ^ state.slice78;
		state.slice78 = state.slice63 | state.slice78;
		// Order matters here: slice131 reads slice85 before the next line narrows slice85 to
		// slice85 & ~slice33.
		state.slice131 = state.slice33 & state.slice85;
		state.slice85 = state.slice85 & ~state.slice33;
		state.slice48 = state.slice25 | state.slice48;
		state.slice48 = state.slice1 ^ state.slice48;
		state.slice67 = state.slice1 & ~state.slice17;
		state.slice67 = state.slice67 ^ state.slice25;
		state.slice85 = state.slice67 ^ state.slice85;
		state.slice103 = state.slice25 | state.slice1;
		state.slice103 = state.slice33 & ~state.slice103;
		state.slice103 = state.slice48 ^ state.slice103;
		state.slice103 = state.slice103 & ~state.slice9;
		state.slice48 = state.slice1 | state.slice17;
		state.slice13 = state.slice33 & state.slice48;
		state.slice13 = state.slice67 ^ state.slice13;
		state.slice103 = state.slice13 ^ state.slice103;
		state.slice48 = state.slice48 & ~state.slice17;
		state.slice131 = state.slice48 ^ state.slice131;
		state.slice131 = state.slice9 | state.slice131;
		state.slice131 = state.slice86 ^ state.slice131;
		state.slice131 = state.slice63 & state.slice131;
		// ORs slice1 into the entry value of slice65 and XORs in the entry value of slice97. The
		// result is folded into slice60, which the rest of this block combines with slice22 and
		// slice52.
		state.slice65 = state.slice1 | state.slice65;
		state.slice65 = state.slice97 ^ state.slice65;
		state.slice60 = state.slice65 ^ state.slice60;
		state.slice65 = state.slice38 | state.slice60;
		state.slice128 = state.slice60 & ~state.slice128;
		state.slice128 = state.slice75 ^ state.slice128;
		state.slice71 = state.slice60 & state.slice71;
		state.slice71 = state.slice108 ^ state.slice71;
		state.slice71 = state.slice71 | state.slice52;
		// slice108 = slice60 & ~slice22, so slice75 = slice22 | slice108 reduces to slice22 |
		// slice60. Example: slice22 = 0 and slice60 = 1 give 1 for both.
		state.slice108 = state.slice60 & ~state.slice22;
		state.slice75 = state.slice22 | state.slice108;
		state.slice94 = state.slice60 & ~state.slice94;
		state.slice94 = state.slice134 ^ state.slice94;
		state.slice115 = state.slice60 & ~state.slice115;
		state.slice115 = state.slice163 ^ state.slice115;
		state.slice115 = state.slice52 | state.slice115;
		state.slice163 = state.slice22 | state.slice60;
		state.slice92 = state.slice60 & state.slice92;
		state.slice92 = state.slice125 ^ state.slice92;
		state.slice71 = state.slice92 ^ state.slice71;
		// Folds into slice3, which held its entry value for all earlier reads. The later slice57 &
		// slice3 sees the new word.
		state.slice3 = state.slice71 ^ state.slice3;
		state.slice59 = state.slice60 & ~state.slice59;
		state.slice59 = state.slice126 ^ state.slice59;
		state.slice115 = state.slice59 ^ state.slice115;
		state.slice115 = state.slice115 ^ state.slice17;
		state.slice59 = state.slice60 & state.slice22;
		state.slice126 = state.slice22 & ~state.slice60;
		state.slice71 = state.slice38 & ~state.slice126;
		state.slice92 = state.slice22 & ~state.slice126;
		state.slice72 = state.slice60 & state.slice72;
		state.slice72 = state.slice123 ^ state.slice72;
		state.slice72 = state.slice52 | state.slice72;
		state.slice72 = state.slice94 ^ state.slice72;
		state.slice23 = state.slice72 ^ state.slice23;
		state.slice160 = state.slice60 & state.slice160;
		state.slice160 = state.slice114 ^ state.slice160;
		state.slice160 = state.slice160 & ~state.slice52;
		state.slice160 = state.slice128 ^ state.slice160;
		state.slice5 = state.slice160 ^ state.slice5;
		state.slice160 = state.slice60 ^ state.slice22;
		// slice127, slice80 and slice10 are all read here with their entry values. The fold into
		// slice10 is next read as a mask when slice134 is built.
		state.slice127 = state.slice1 | state.slice127;
		state.slice127 = state.slice80 ^ state.slice127;
		state.slice10 = state.slice127 ^ state.slice10;
		state.slice127 = state.slice1 & ~state.slice25;
		state.slice127 = state.slice17 ^ state.slice127;
		state.slice73 = state.slice127 ^ state.slice73;
		// This pair gives slice25 & ~slice1, by (a | b) ^ b = a & ~b. slice80 then keeps slice33
		// where that value is clear, XORs in slice69 and ORs in slice9.
		state.slice127 = state.slice25 | state.slice1;
		state.slice127 = state.slice1 ^ state.slice127;
		state.slice80 = state.slice33 & ~state.slice127;
		state.slice80 = state.slice69 ^ state.slice80;
		state.slice80 = state.slice9 | state.slice80;
		// slice137 and slice152 are read with their entry values. The fold into slice8 provides
		// the mask that the next group applies to several words before they are combined into
		// slice41, slice27, slice31 and slice84.
		state.slice137 = state.slice1 | state.slice137;
		state.slice137 = state.slice152 ^ state.slice137;
		state.slice8 = state.slice137 ^ state.slice8;
		state.slice151 = state.slice8 & state.slice151;
		state.slice151 = state.slice116 ^ state.slice151;
		state.slice151 = state.slice62 & state.slice151;
		state.slice157 = state.slice8 & state.slice157;
		state.slice157 = state.slice79 ^ state.slice157;
		state.slice157 = state.slice157 | state.slice62;
		state.slice76 = state.slice8 & state.slice76;
		state.slice76 = state.slice139 ^ state.slice76;
		state.slice76 = state.slice62 | state.slice76;
		state.slice120 = state.slice8 & state.slice120;
		state.slice120 = state.slice91 ^ state.slice120;
		state.slice120 = state.slice120 & ~state.slice62;
		state.slice161 = state.slice8 & state.slice161;
		state.slice161 = state.slice113 ^ state.slice161;
		state.slice76 = state.slice161 ^ state.slice76;
		state.slice41 = state.slice76 ^ state.slice41;
		state.slice164 = state.slice8 & ~state.slice164;
		state.slice164 = state.slice142 ^ state.slice164;
		state.slice157 = state.slice164 ^ state.slice157;
		state.slice27 = state.slice157 ^ state.slice27;
		// This pair gives slice5 & slice27 from the two freshly updated words. slice142, slice76
		// and slice161 then take the OR, the XOR and slice5 & ~slice27.
		state.slice157 = state.slice5 & ~state.slice27;
		state.slice157 = state.slice5 ^ state.slice157;
		state.slice142 = state.slice27 | state.slice5;
		state.slice76 = state.slice5 ^ state.slice27;
		state.slice161 = state.slice5 & ~state.slice27;
		state.slice151 = state.slice164 ^ state.slice151;
		state.slice31 = state.slice151 ^ state.slice31;
		state.slice110 = state.slice8 & state.slice110;
		state.slice110 = state.slice150 ^ state.slice110;
		state.slice120 = state.slice110 ^ state.slice120;
		state.slice84 = state.slice120 ^ state.slice84;
		state.slice120 = state.slice5 | state.slice84;
		state.slice110 = state.slice5 & ~state.slice84;
		// Masks the entry value of slice64 by ~slice1 and XORs in the entry value of slice145
		// before folding into slice58. slice145 is then reused for slice34 ^ slice58.
		state.slice64 = state.slice64 & ~state.slice1;
		state.slice64 = state.slice145 ^ state.slice64;
		state.slice58 = state.slice64 ^ state.slice58;
		state.slice64 = state.slice42 & state.slice58;
		state.slice145 = state.slice34 ^ state.slice58;
		state.slice150 = state.slice42 & state.slice145;
		state.slice151 = state.slice34 & ~state.slice58;
		state.slice164 = state.slice58 | state.slice151;
		state.slice113 = state.slice34 | state.slice58;
		// slice91 = slice58 & ~slice34, so slice139 = slice58 & ~slice91 reduces to slice58 &
		// slice34. Example: slice58 = 1 and slice34 = 0 give slice91 = 1 and slice139 = 0.
		state.slice91 = state.slice58 & ~state.slice34;
		state.slice139 = state.slice58 & ~state.slice91;
		state.slice79 = state.slice50 & ~state.slice91;
		state.slice116 = state.slice1 & ~state.slice25;
		state.slice137 = state.slice116 & ~state.slice33;
		state.slice137 = state.slice9 | state.slice137;
		state.slice137 = state.slice85 ^ state.slice137;
		state.slice133 = state.slice137 ^ state.slice133;
		// Folds into slice40. slice40 or its complement then masks four prebuilt words, slice140,
		// slice89, slice95 and slice93, each of which is XORed with a partner. The results update
		// slice15, slice37 and slice19, and slice89 is XORed with slice1.
		state.slice40 = state.slice133 ^ state.slice40;
		state.slice140 = state.slice40 & ~state.slice140;
		state.slice140 = state.slice136 ^ state.slice140;
		state.slice15 = state.slice140 ^ state.slice15;
		state.slice140 = state.slice15 & ~state.slice23;
		state.slice136 = state.slice31 | state.slice15;
		state.slice133 = state.slice15 & state.slice23;
		state.slice89 = state.slice40 & ~state.slice89;
		state.slice89 = state.slice158 ^ state.slice89;
		state.slice89 = state.slice89 ^ state.slice1;
		state.slice158 = state.slice89 & state.slice115;
		state.slice95 = state.slice40 & ~state.slice95;
		state.slice95 = state.slice107 ^ state.slice95;
		// Second update of slice37. From here the block builds combinations of slice37 with slice5
		// and later with slice21, and these see the new value rather than the first update.
		state.slice37 = state.slice95 ^ state.slice37;
		state.slice95 = state.slice37 & ~state.slice5;
		state.slice107 = state.slice5 | state.slice37;
		state.slice93 = state.slice40 & state.slice93;
		state.slice93 = state.slice159 ^ state.slice93;
		state.slice19 = state.slice93 ^ state.slice19;
		state.slice93 = state.slice19 & ~state.slice27;
		state.slice159 = state.slice27 | state.slice19;
		state.slice116 = state.slice33 & state.slice116;
		state.slice116 = state.slice127 ^ state.slice116;
		state.slice116 = state.slice9 | state.slice116;
		state.slice116 = state.slice73 ^ state.slice116;
		state.slice131 = state.slice116 ^ state.slice131;
		// Folds into slice26, which held its entry value for all earlier reads. The group that
		// follows combines the new slice26 with slice34, slice58, slice42, slice135 and slice2.
		state.slice26 = state.slice131 ^ state.slice26;
		state.slice131 = state.slice26 & ~state.slice113;
		state.slice131 = state.slice42 & state.slice131;
		state.slice73 = state.slice26 & ~state.slice58;
		state.slice73 = state.slice42 | state.slice73;
		state.slice113 = state.slice113 ^ state.slice26;
		state.slice131 = state.slice113 ^ state.slice131;
		state.slice127 = state.slice26 & state.slice34;
		state.slice127 = state.slice58 ^ state.slice127;
		state.slice127 = state.slice42 & state.slice127;
		state.slice137 = state.slice26 & ~state.slice91;
		state.slice137 = state.slice151 ^ state.slice137;
		state.slice85 = state.slice42 & state.slice137;
		state.slice85 = state.slice139 ^ state.slice85;
		state.slice152 = state.slice26 & state.slice164;
		state.slice152 = state.slice34 ^ state.slice152;
		state.slice64 = state.slice152 ^ state.slice64;
		state.slice64 = state.slice50 & state.slice64;
		// slice152 = slice135 | slice26 feeds slice69 and its own OR with slice2 before being
		// XORed with slice26. The final value, (slice135 | slice26 | slice2) ^ slice26, is 1
		// exactly where slice26 is clear and slice135 or slice2 is set.
		state.slice152 = state.slice135 | state.slice26;
		state.slice69 = state.slice2 | state.slice152;
		state.slice152 = state.slice2 | state.slice152;
		state.slice152 = state.slice26 ^ state.slice152;
		state.slice128 = state.slice26 & ~state.slice34;
		state.slice128 = state.slice145 ^ state.slice128;
		state.slice114 = state.slice42 & state.slice128;
		state.slice128 = state.slice128 & ~state.slice42;
		state.slice72 = state.slice26 & ~state.slice139;
		state.slice72 = state.slice58 ^ state.slice72;
		state.slice94 = state.slice26 & state.slice135;
		state.slice123 = state.slice94 & ~state.slice34;
		state.slice123 = state.slice118 ^ state.slice123;
		state.slice123 = state.slice123 & ~state.slice105;
		state.slice125 = state.slice94 & ~state.slice2;
		state.slice134 = state.slice94 ^ state.slice2;
		state.slice134 = state.slice134 | state.slice34;
		state.slice134 = state.slice94 ^ state.slice134;
		state.slice134 = state.slice105 | state.slice134;
		state.slice97 = state.slice26 & ~state.slice91;
		state.slice97 = state.slice91 ^ state.slice97;
		state.slice97 = state.slice97 & ~state.slice42;
		state.slice97 = state.slice137 ^ state.slice97;
		state.slice79 = state.slice97 ^ state.slice79;
		state.slice97 = state.slice135 ^ state.slice26;
		state.slice69 = state.slice97 ^ state.slice69;
		state.slice137 = state.slice34 & state.slice69;
		state.slice137 = state.slice105 | state.slice137;
		state.slice69 = state.slice34 & ~state.slice69;
		state.slice86 = state.slice2 | state.slice97;
		state.slice48 = state.slice86 | state.slice34;
		state.slice48 = state.slice152 ^ state.slice48;
		state.slice134 = state.slice48 ^ state.slice134;
		state.slice134 = state.slice10 & state.slice134;
		state.slice86 = state.slice86 & ~state.slice34;
		// slice48 = slice26 & ~slice135 feeds slice96 and slice152 first. Then slice26 & ~slice48
		// reduces to slice26 & slice135; slice26 = 1 and slice135 = 1 give slice48 = 0 and then 1.
		state.slice48 = state.slice26 & ~state.slice135;
		state.slice96 = state.slice48 ^ state.slice96;
		state.slice96 = state.slice96 & ~state.slice105;
		state.slice152 = state.slice48 ^ state.slice2;
		state.slice48 = state.slice26 & ~state.slice48;
		state.slice48 = state.slice2 | state.slice48;
		state.slice48 = state.slice94 ^ state.slice48;
		state.slice48 = state.slice34 & ~state.slice48;
		state.slice48 = state.slice97 ^ state.slice48;
		state.slice13 = state.slice26 & state.slice91;
		state.slice13 = state.slice91 ^ state.slice13;
		state.slice13 = state.slice42 & ~state.slice13;
		state.slice13 = state.slice113 ^ state.slice13;
		state.slice64 = state.slice13 ^ state.slice64;
		state.slice13 = state.slice26 & ~state.slice34;
		state.slice13 = state.slice58 ^ state.slice13;
		state.slice128 = state.slice13 ^ state.slice128;
		state.slice128 = state.slice50 & ~state.slice128;
		state.slice113 = state.slice42 & ~state.slice13;
		state.slice113 = state.slice72 ^ state.slice113;
		state.slice113 = state.slice50 & state.slice113;
		state.slice72 = state.slice26 & ~state.slice145;
		state.slice72 = state.slice145 ^ state.slice72;
		state.slice150 = state.slice72 ^ state.slice150;
		state.slice150 = state.slice50 & ~state.slice150;
		state.slice150 = state.slice85 ^ state.slice150;
		state.slice150 = state.slice4 | state.slice150;
		state.slice72 = state.slice42 & ~state.slice72;
		state.slice85 = state.slice26 & ~state.slice151;
		state.slice85 = state.slice145 ^ state.slice85;
		state.slice85 = state.slice42 | state.slice85;
		state.slice85 = state.slice13 ^ state.slice85;
		state.slice113 = state.slice85 ^ state.slice113;
		state.slice150 = state.slice113 ^ state.slice150;
		// Second update of slice7. The mask on slice136 in the next line uses this new word,
		// whereas the masks in the earlier blocks used the first update.
		state.slice7 = state.slice150 ^ state.slice7;
		state.slice136 = state.slice7 & state.slice136;
		state.slice150 = state.slice26 & ~state.slice34;
		state.slice150 = state.slice139 ^ state.slice150;
		state.slice139 = state.slice42 & ~state.slice150;
		state.slice139 = state.slice150 ^ state.slice139;
		state.slice150 = state.slice26 & state.slice58;
		state.slice150 = state.slice145 ^ state.slice150;
		state.slice145 = state.slice42 & state.slice150;
		state.slice145 = state.slice34 ^ state.slice145;
		state.slice145 = state.slice50 & state.slice145;
		state.slice145 = state.slice127 ^ state.slice145;
		state.slice145 = state.slice4 | state.slice145;
		state.slice73 = state.slice150 ^ state.slice73;
		state.slice128 = state.slice73 ^ state.slice128;
		state.slice145 = state.slice128 ^ state.slice145;
		// Folds into slice21, which held its entry value up to here. The group below combines the
		// new slice21 with slice37, slice5 and slice84 into slice107, slice73, slice85, slice110,
		// slice95, slice113, slice145 and slice120.
		state.slice21 = state.slice145 ^ state.slice21;
		// slice145 = slice37 & ~slice21, so slice128 = slice37 & ~slice145 reduces to slice37 &
		// slice21. Example: slice37 = 1 and slice21 = 0 give slice145 = 1 and slice128 = 0.
		state.slice145 = state.slice37 & ~state.slice21;
		state.slice128 = state.slice37 & ~state.slice145;
		state.slice107 = state.slice145 ^ state.slice107;
		state.slice107 = state.slice107 & ~state.slice84;
		state.slice107 = state.slice21 ^ state.slice107;
		state.slice73 = state.slice5 | state.slice145;
		state.slice73 = state.slice37 ^ state.slice73;
		state.slice73 = state.slice84 | state.slice73;
		state.slice150 = state.slice5 | state.slice145;
		state.slice127 = state.slice145 & ~state.slice5;
		state.slice113 = state.slice21 & ~state.slice37;
		// slice85 and slice13 both start as slice5 | slice113. slice13 XORs in slice128 while it
		// is still slice37 & slice21. slice85 XORs it in after slice128 becomes slice37 | slice113
		// but before it is narrowed by ~slice5.
		state.slice85 = state.slice5 | state.slice113;
		state.slice13 = state.slice5 | state.slice113;
		state.slice13 = state.slice128 ^ state.slice13;
		state.slice128 = state.slice37 | state.slice113;
		state.slice85 = state.slice128 ^ state.slice85;
		state.slice85 = state.slice84 | state.slice85;
		state.slice128 = state.slice128 & ~state.slice5;
		state.slice128 = state.slice21 ^ state.slice128;
		state.slice85 = state.slice128 ^ state.slice85;
		state.slice113 = state.slice113 & ~state.slice5;
		state.slice113 = state.slice145 ^ state.slice113;
		state.slice110 = state.slice113 ^ state.slice110;
		state.slice113 = state.slice37 | state.slice21;
		state.slice95 = state.slice113 ^ state.slice95;
		state.slice113 = state.slice84 & ~state.slice95;
		state.slice113 = state.slice21 ^ state.slice113;
		state.slice73 = state.slice95 ^ state.slice73;
		// slice21 ^ slice5 ORed with slice84 is used twice: XORed with slice127 into slice145, and
		// XORed in place with slice13. slice13 is reused as slice21 ^ slice37 only after that
		// read.
		state.slice95 = state.slice21 ^ state.slice5;
		state.slice145 = state.slice95 | state.slice84;
		state.slice145 = state.slice127 ^ state.slice145;
		state.slice95 = state.slice95 | state.slice84;
		state.slice95 = state.slice13 ^ state.slice95;
		state.slice13 = state.slice21 ^ state.slice37;
		state.slice150 = state.slice13 ^ state.slice150;
		state.slice120 = state.slice150 ^ state.slice120;
		state.slice150 = state.slice26 & state.slice164;
		state.slice72 = state.slice150 ^ state.slice72;
		state.slice72 = state.slice50 & state.slice72;
		state.slice72 = state.slice131 ^ state.slice72;
		state.slice72 = state.slice72 & ~state.slice4;
		state.slice72 = state.slice79 ^ state.slice72;
		// Second update of slice57, followed by its combinations with slice41 and slice3. slice72
		// and slice79 both equal slice57 & ~slice41, and slice131, slice150 and slice128 all equal
		// slice57 & slice41.
		state.slice57 = state.slice72 ^ state.slice57;
		state.slice72 = state.slice57 & ~state.slice41;
		state.slice79 = state.slice57 & ~state.slice41;
		state.slice131 = state.slice57 & state.slice41;
		state.slice150 = state.slice57 & state.slice41;
		state.slice13 = state.slice57 & state.slice3;
		state.slice127 = state.slice41 ^ state.slice57;
		state.slice127 = state.slice3 & state.slice127;
		state.slice128 = state.slice57 & state.slice41;
		state.slice164 = state.slice26 & state.slice164;
		state.slice164 = state.slice151 ^ state.slice164;
		state.slice114 = state.slice164 ^ state.slice114;
		state.slice114 = state.slice50 & ~state.slice114;
		state.slice114 = state.slice139 ^ state.slice114;
		state.slice114 = state.slice114 & ~state.slice4;
		state.slice114 = state.slice64 ^ state.slice114;
		// XORs into slice47, which is not read again in this method.
		state.slice47 = state.slice114 ^ state.slice47;
		// slice114 = slice135 & ~slice26, so slice64 = slice114 | slice26 reduces to slice135 |
		// slice26. With slice135 = 1 and slice26 = 0 the OR gives 1, and slice26 = 1 gives 1
		// directly.
		state.slice114 = state.slice135 & ~state.slice26;
		state.slice64 = state.slice114 | state.slice26;
		state.slice139 = state.slice64 & ~state.slice2;
		state.slice139 = state.slice135 ^ state.slice139;
		state.slice86 = state.slice139 ^ state.slice86;
		state.slice137 = state.slice86 ^ state.slice137;
		state.slice134 = state.slice137 ^ state.slice134;
		// Here the XOR with slice25 lands in slice134, and slice25 is left unchanged. The next
		// four lines take slice115 | slice134 twice, as slice137 and slice164, and slice134 &
		// ~slice115 twice, as slice86 and slice151.
		state.slice134 = state.slice134 ^ state.slice25;
		state.slice137 = state.slice115 | state.slice134;
		state.slice86 = state.slice134 & ~state.slice115;
		state.slice164 = state.slice115 | state.slice134;
		state.slice151 = state.slice134 & ~state.slice115;
		state.slice69 = state.slice139 ^ state.slice69;
		state.slice64 = state.slice64 & ~state.slice2;
		state.slice64 = state.slice64 & ~state.slice34;
		state.slice64 = state.slice125 ^ state.slice64;
		state.slice64 = state.slice10 & ~state.slice64;
		state.slice141 = state.slice114 ^ state.slice141;
		state.slice141 = state.slice141 | state.slice34;
		state.slice141 = state.slice2 ^ state.slice141;
		state.slice141 = state.slice105 | state.slice141;
		// slice125 = slice135 ^ (slice2 | slice114) first feeds slice91. It is then narrowed by
		// ~slice34 and XORed with slice97 for slice141, and finally rebuilt for slice123; each
		// stage is read before the next overwrites it.
		state.slice125 = state.slice2 | state.slice114;
		state.slice125 = state.slice135 ^ state.slice125;
		state.slice91 = state.slice34 & state.slice125;
		state.slice91 = state.slice152 ^ state.slice91;
		state.slice91 = state.slice91 & ~state.slice105;
		state.slice91 = state.slice48 ^ state.slice91;
		state.slice125 = state.slice125 & ~state.slice34;
		state.slice125 = state.slice97 ^ state.slice125;
		state.slice141 = state.slice125 ^ state.slice141;
		// This pair gives slice114 & slice2, by a ^ (a & ~b) = a & b, before it is masked by
		// slice34 and XORed with slice118.
		state.slice125 = state.slice114 & ~state.slice2;
		state.slice125 = state.slice114 ^ state.slice125;
		state.slice125 = state.slice34 & state.slice125;
		state.slice125 = state.slice118 ^ state.slice125;
		state.slice123 = state.slice125 ^ state.slice123;
		state.slice123 = state.slice10 & ~state.slice123;
		state.slice123 = state.slice91 ^ state.slice123;
		// Folds into slice39, then takes its combinations with slice31. slice123 and slice125 both
		// equal slice39 & ~slice31, and slice118 and slice48 both equal slice39 & slice31.
		// Example: slice39 = 1 and slice31 = 0 give 1 for the AND-NOT words, 0 for the AND words
		// and 1 for slice91.
		state.slice39 = state.slice123 ^ state.slice39;
		state.slice123 = state.slice39 & ~state.slice31;
		state.slice91 = state.slice31 ^ state.slice39;
		state.slice125 = state.slice39 & ~state.slice31;
		state.slice118 = state.slice39 & state.slice31;
		state.slice48 = state.slice39 & state.slice31;
		// The method ends after this word. Every field keeps the last value written, scratch words
		// included, so the next transform call on the same state starts from these results.
		state.slice67 = state.slice2 | state.slice114;
		state.slice67 = state.slice97 ^ state.slice67;
	}
}
