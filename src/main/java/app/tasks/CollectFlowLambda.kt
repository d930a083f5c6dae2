/*
 * Wraps one state in four tagged callbacks, packs them into a t.v_2 with a null slot, and passes
 * that to r1.d_2.e.
 */
package app.tasks

suspend fun collectFlowLambda(
	pointerScope: h0.F_2,
	state: A.q0_2,
) {
	val firstCallback = A.j0_2(state, 1)
	val fourthCallback = A.k0_2(state, 2)
	val thirdCallback = A.k0_2(state, 3)
	val secondCallback = A.l0_2(state, 1)
	val callbacks =
		t.v_2(
			firstCallback,
			secondCallback,
			thirdCallback,
			fourthCallback,
			null,
		)
	r1.d_2.e(pointerScope, callbacks)
}
