/*
 * Holds one Function0 whose invoke switches on the integer kind and casts target and argument to
 * the types that branch expects, so a kind paired with objects of other types fails with
 * ClassCastException. About half the branches share one shape: they read a view model store from
 * argument, creation extras from the target fragment and a scope from f0.c_2.E, then return what
 * b4.c0_2.Q gives for a fixed view model class. The other branches update state held in target or
 * argument, walk node children, send accessibility events or compute values. No state is kept
 * between calls beyond the three constructor fields.
 */
package app.tasks

import android.os.Build
import android.view.accessibility.AccessibilityEvent
import com.zensara.conversation.ConversationFragment
import com.zensara.persona.PersonaFragment
import com.zensara.playback.PlaybackFragment
import com.zensara.purchase.PurchaseFragment
import com.zensara.record.RecordFragment
import com.zensara.replay.ReplayFragment
import com.zensara.settings.SettingsFragment
import com.zensara.sound.SoundFragment
import com.zensara.splash.SplashFragment
import com.zensara.stories.StoriesFragment
import app.conversation.ConversationViewModel
import kotlin.jvm.internal.Ref
import owners.OwnerHolder
import app.editor.LeftEditorFragment as PaneFragment
import app.editor.EditorStateFactory as PaneFragmentRef
import app.editor.EditorViewState as PaneViewModel
import app.editor.RightEditorFragment as SecondaryPaneFragment
import app.editor.EditorStateFactory as SecondaryPaneFragmentRef
import app.sync.FragmentArgumentsProvider as PersonaFragmentRef
import app.sync.PersonaListViewModel as PersonaViewModel
import app.sync.FragmentArgumentsProvider as PlaybackFragmentRef
import viewmodel.ViewModelHolder as PlaybackViewModel
import app.billing.BillingViewModel as PurchaseViewModel
import app.conversation2.RecordViewModel
import app.lambdas.ReplayViewModel
import app.editor.StoryEditorViewModel as SettingsViewModel
import playback.SoundLambda as SoundFragmentRef
import app.sound.playback.SoundViewModel
import app.transfer.ImportService as SplashViewModel
import app.editor2.StoriesViewModel
import kotlin.jvm.internal.Lambda as LambdaBase

/** Several lambda bodies in one class; [kind] selects the body that [invoke] runs. */
class DispatchLambda(
	@JvmField val target: Any?,
	@JvmField val kind: Int,
	@JvmField val argument: Any?,
) : LambdaBase<Any?>(0), Function0<Any?> {
	@Suppress("CyclomaticComplexMethod", "LongMethod", "NestedBlockDepth", "UNCHECKED_CAST")
	override fun invoke(): Any? {
		// The result type depends on kind: most branches give Unit, kind 1 gives true, kind 3 a
		// W.c_2, kind 28 a Float, the view model branches and kind 17 whatever their callee
		// returns, and the else branch a W.d_2 or null.
		return when (kind) {
			0 -> {
				val newValue = target as A0.v_2
				val state = argument as H.g0_2<Any?>
				val selection = (state.value as A0.v_2).b
				// The write is skipped when u0.B_2.a accepts both b fields and the c fields are
				// equal, so an unchanged value leaves state.value untouched; if either test fails,
				// newValue is stored.
				if (u0.B_2.a(newValue.b, selection)) {
					val composition = (state.value as A0.v_2).c
					if (newValue.c == composition) {
						return Unit
					}
				}
				state.value = newValue
				Unit
			}
			1 -> {
				// Reads e from the argument, wraps it in A0.k_2, passes it to s.g0 of the target
				// and reports true.
				val textState = target as A.S0_2
				val value = (argument as A0.l_2).e
				textState.s.g0(A0.k_2(value))
				true
			}
			2 -> {
				// The store comes from the owner held by argument, while the extras and scope come
				// from target; the same fragment type is cast on both sides, and kinds 7, 8, 12,
				// 15, 25 and 27 follow this shape.
				val viewModelStore = ((argument as OwnerRef).owner as ReplayFragment).viewModelStore
				val fragment = target as ReplayFragment
				val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
				val scope = f0.c_2.E(fragment)
				b4.c0_2.Q(ReplayViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
			}
			3 -> {
				// Only the upper 32 bits of this value are used below, halved, as the allowed
				// horizontal distance from the line.
				val magnifierSize = ((argument as H.g0_2<*>).value as G0.h).a
				val manager = target as C.D
				val center: Long =
					run {
						// Every missing piece, and empty text from manager.h(), ends the block
						// with W.c_2.d instead of a position.
						if (manager.h().a.j.length == 0) {
							return@run W.c_2.d
						}
						val handle = manager.n.value as A.T_2? ?: return@run W.c_2.d
						val rawOffset =
							when (C.G_2.`$SwitchMap$A$T_2`[handle.ordinal]) {
								1, 2 -> manager.h().b shr 32
								3 -> manager.h().b and 0xffffffffL
								else -> throw A7.D(7)
							}
						var offset = rawOffset.toInt()
						// manager.b.a receives the offset before it is clamped.
						manager.b.a(offset)
						val layoutProxy = manager.d?.c() ?: return@run W.c_2.d
						val layout = layoutProxy.a
						val textState = manager.d ?: return@run W.c_2.d
						val text = textState.a.a ?: return@run W.c_2.d
						// Keep the offset inside the text
						val range = 0..(text.j.length - 1)
						if (range.isEmpty()) {
							throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
						}
						// Example: text of length 4 gives the range 0..3, so an offset of 7
						// becomes 3 and -1 becomes 0; this text is textState.a.a, not the text
						// tested at the start.
						if (offset < 0) {
							offset = 0
						} else if (offset > range.last) {
							offset = range.last
						}
						val anchor = layout.b(offset).a()
						val currentState = manager.d ?: return@run W.c_2.d
						val innerCoordinates = currentState.g ?: return@run W.c_2.d
						val decorationCoordinates = currentState.c()?.b ?: return@run W.c_2.d
						val dragPosition = manager.o_2.value as W.c_2? ?: return@run W.c_2.d
						val localX = W.c_2.c(decorationCoordinates.m(innerCoordinates, dragPosition.a))
						val line = layout.f(offset)
						val lineStart = layout.j(line)
						val lineEnd = layout.e(line, true)
						// reversed is true when the upper offset exceeds the lower one, and both
						// f0.c_2.C calls for the line's start and end receive it.
						val reversed = (manager.h().b shr 32).toInt() > (manager.h().b and 0xffffffffL).toInt()
						val startX = f0.c_2.C(layout, lineStart, true, reversed)
						val endX = f0.c_2.C(layout, lineEnd, false, reversed)
						// Taking min and max first keeps the bounds ordered whichever of startX
						// and endX is larger.
						val clampedX = r.l_2.k(localX, Math.min(startX, endX), Math.max(startX, endX))
						// Too far from the line: no position
						if (Math.abs(localX - clampedX) > (magnifierSize shr 32).toInt() / 2) {
							// Example: an upper magnifier width of 101 allows 101 / 2 = 50 in
							// integer division; localX 260 against clampedX 200 differs by 60 and
							// yields W.c_2.d, while 240 would map clampedX back through m.
							W.c_2.d
						} else {
							innerCoordinates.m(decorationCoordinates, f0.c_2.c(clampedX, W.c_2.d(anchor)))
						}
					}
				W.c_2(center)
			}
			4 -> {
				// The callback runs only while target's b.value is false; a null callback is
				// skipped, and the branch returns Unit either way.
				if (!((target as F.S_2).b.value as Boolean)) {
					val callback = argument as Function0<*>?
					callback?.invoke()
				}
				Unit
			}
			5 -> {
				(target as F2.a_2).o(argument as Array<String>)
				Unit
			}
			6 -> {
				val set = target as I.d_2<*>
				// Only the first j entries of k are passed to w; slots past j are ignored, and j
				// of 0 visits nothing.
				val values = set.k
				val size = set.j
				for (index in 0 until size) {
					(argument as H.E_2).w(values[index])
				}
				Unit
			}
			7 -> {
				val viewModelStore = ((argument as OwnerRef).owner as SettingsFragment).viewModelStore
				val fragment = target as SettingsFragment
				val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
				val scope = f0.c_2.E(fragment)
				b4.c0_2.Q(SettingsViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
			}
			8 -> {
				val viewModelStore = ((argument as OwnerRef).owner as ConversationFragment).viewModelStore
				val fragment = target as ConversationFragment
				val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
				val scope = f0.c_2.E(fragment)
				b4.c0_2.Q(ConversationViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
			}
			9 -> {
				val viewModelStore = (argument as SoundFragmentRef).fragment.viewModelStore
				val fragment = target as SoundFragment
				val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
				val scope = f0.c_2.E(fragment)
				b4.c0_2.Q(SoundViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
			}
			10 -> {
				val viewModelStore = (argument as PaneFragmentRef).fragment.viewModelStore
				val fragment = target as PaneFragment
				val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
				val scope = f0.c_2.E(fragment)
				b4.c0_2.Q(PaneViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
			}
			11 -> {
				val viewModelStore = (argument as SecondaryPaneFragmentRef).fragment.viewModelStore
				val fragment = target as SecondaryPaneFragment
				val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
				val scope = f0.c_2.E(fragment)
				b4.c0_2.Q(PaneViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
			}
			12 -> {
				val viewModelStore = ((argument as OwnerRef).owner as SplashFragment).viewModelStore
				val fragment = target as SplashFragment
				val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
				val scope = f0.c_2.E(fragment)
				b4.c0_2.Q(SplashViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
			}
			13 -> {
				(target as U.b_2).y.g0(argument as U.c_2)
				Unit
			}
			14 -> {
				// Whatever A0() returns, null included, goes into the shared ref for the caller to
				// read.
				val next = (argument as V.u_2).A0()
				(target as Ref.ObjectRef<Any?>).element = next
				Unit
			}
			15 -> {
				val viewModelStore = ((argument as OwnerRef).owner as StoriesFragment).viewModelStore
				val fragment = target as StoriesFragment
				val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
				val scope = f0.c_2.E(fragment)
				b4.c0_2.Q(StoriesViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
			}
			16 -> {
				val viewModelStore = (argument as PersonaFragmentRef).fragment.viewModelStore
				val fragment = target as PersonaFragment
				val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
				val scope = f0.c_2.E(fragment)
				b4.c0_2.Q(PersonaViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
			}
			17 -> {
				val reference = argument as m7.d_2
				// Returns the result of i8.a_2.c with the target as first argument.
				i8.a_2.c(target as i8.a_2, reference)
			}
			18 -> {
				val viewModelStore = (argument as PlaybackFragmentRef).fragment.viewModelStore
				val fragment = target as PlaybackFragment
				val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
				val scope = f0.c_2.E(fragment)
				b4.c0_2.Q(PlaybackViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
			}
			19 -> {
				val chain = (target as androidx.compose.ui.node.a_2).G
				// The m mask of chain.g is checked first, so the walk is skipped when no node
				// carries bit 8; each head along n is then scanned only if its own l has bit 8.
				if ((chain.g as S.l_2).m and 8 != 0) {
					var head: S.l_2? = chain.f as m0.q0_2
					while (head != null) {
						if (head.l and 8 != 0) {
							// Depth-first walk over the nodes of kind 8, using a stack for branches
							var node: S.l_2? = head
							var stack: I.i_2<S.l_2>? = null
							while (node != null) {
								// When J() is true, a fresh s0.i_2 with l = true replaces the
								// ref's value; R() sets k on whichever s0.i_2 the ref holds, and F
								// gets that object, so when J() is false the ref must already hold
								// an s0.i_2.
								if (node is m0.p0_2) {
									val startsNewConfiguration = node.J()
									val ref = argument as Ref.ObjectRef<Any?>
									if (startsNewConfiguration) {
										val configuration = s0.i_2()
										ref.element = configuration
										configuration.l = true
									}
									if (node.R()) {
										(ref.element as s0.i_2).k = true
									}
									node.F(ref.element as s0.i_2)
								} else if (node.l and 8 != 0 && node is m0.n_2) {
									// Children are followed through o; the first with bit 8
									// becomes the next node, and from the second on, the pending
									// node and each further match go on a stack made on demand
									// with 16 slots, so children A(8), B(0), C(8) push A then C
									// and leave node null.
									var child: S.l_2? = node.x
									var count = 0
									while (child != null) {
										if (child.l and 8 != 0) {
											count++
											if (count == 1) {
												node = child
											} else {
												if (stack == null) {
													stack = I.i_2<S.l_2>()
													stack.j = arrayOfNulls<S.l_2>(16)
													stack.l = 0
												}
												if (node != null) {
													stack.b(node)
													node = null
												}
												stack.b(child)
											}
										}
										child = child.o
									}
									// A single match continues directly with that child
									if (count == 1) {
										continue
									}
								}
								// With zero or several matching children, the next node comes from
								// m0.g_2.f(stack).
								node = m0.g_2.f(stack)
							}
						}
						head = head.n
					}
				}
				Unit
			}
			20 -> {
				val measureDelegate = target as m0.K_2
				val layoutDelegate = measureDelegate.C
				// Each child's q moves to p and q is set to Int.MAX_VALUE before the call, so a
				// child still at Int.MAX_VALUE afterwards can be told apart; InLayoutBlock usage
				// is reset to NotUsed.
				layoutDelegate.i = 0
				val children = layoutDelegate.a.r()
				val childCount = children.l
				if (childCount > 0) {
					val content = children.j
					var childIndex = 0
					do {
						val delegate = (content[childIndex] as androidx.compose.ui.node.a_2).H_3.o!!
						delegate.p = delegate.q
						delegate.q = Int.MAX_VALUE
						if (delegate.r == m0.E_2.InLayoutBlock) {
							delegate.r = m0.E_2.NotUsed
						}
					} while (++childIndex < childCount)
				}
				// Order matters: F with m0.f_2.l, the argument's p0().d(), the check below, then F
				// with m0.f_2.m.
				measureDelegate.F(m0.f_2.l)
				(argument as m0.t_2).p0().d()
				val updated = measureDelegate.C.a.r()
				val updatedCount = updated.l
				if (updatedCount > 0) {
					val content = updated.j
					var index = 0
					do {
						val delegate = (content[index] as androidx.compose.ui.node.a_2).H_3.o!!
						val previousOrder = delegate.p
						val currentOrder = delegate.q
						// Example: a child with q 3 gets p 3 and q Int.MAX_VALUE; if q is still
						// Int.MAX_VALUE afterwards, 3 differs and a0() runs, while a child whose q
						// was already Int.MAX_VALUE has p equal to q and is left alone.
						if (previousOrder != currentOrder && currentOrder == Int.MAX_VALUE) {
							delegate.a0()
						}
					} while (++index < updatedCount)
				}
				measureDelegate.F(m0.f_2.m)
				Unit
			}
			21 -> {
				val measureDelegate = target as m0.N_2
				val layoutDelegate = measureDelegate.F
				// Same reset as kind 20 but on H_3.n and its t field, with m0.f_2.o and m0.f_2.p
				// around the p0().d() call.
				layoutDelegate.j = 0
				val children = layoutDelegate.a.r()
				val childCount = children.l
				if (childCount > 0) {
					val content = children.j
					var childIndex = 0
					do {
						val delegate = (content[childIndex] as androidx.compose.ui.node.a_2).H_3.n
						delegate.p = delegate.q
						delegate.q = Int.MAX_VALUE
						if (delegate.t == m0.E_2.InLayoutBlock) {
							delegate.t = m0.E_2.NotUsed
						}
					} while (++childIndex < childCount)
				}
				measureDelegate.F(m0.f_2.o)
				((argument as androidx.compose.ui.node.a_2).G.d as m0.u_2).p0().d()
				val layoutNode = measureDelegate.F.a
				val updated = layoutNode.r()
				val updatedCount = updated.l
				if (updatedCount > 0) {
					val content = updated.j
					var index = 0
					do {
						val child = content[index] as androidx.compose.ui.node.a_2
						// Here p is compared with child.p(); every mismatch calls F() and u() on
						// the parent, so several mismatches repeat those calls, and a0() runs only
						// when child.p() is Int.MAX_VALUE.
						if (child.H_3.n.p != child.p()) {
							layoutNode.F()
							layoutNode.u()
							if (child.p() == Int.MAX_VALUE) {
								child.H_3.n.a0()
							}
						}
					} while (++index < updatedCount)
				}
				measureDelegate.F(m0.f_2.p)
				Unit
			}
			22 -> {
				(target as m0.c0_2).A0(argument as X.n_2)
				Unit
			}
			23 -> {
				val scrollScope = target as n0.s0_2
				val horizontalAxis = scrollScope.n
				val verticalAxis = scrollScope.o
				val oldHorizontal = scrollScope.l
				val oldVertical = scrollScope.m
				// A delta is zero when the axis or its stored old value is null; an old value of
				// 10f and a current one of 25.5f give 15.5f, passed on as 15 after toInt.
				val dx =
					if (horizontalAxis != null && oldHorizontal != null) {
						(horizontalAxis.a.invoke() as Number).toFloat() - oldHorizontal
					} else {
						0f
					}
				val dy =
					if (verticalAxis != null && oldVertical != null) {
						(verticalAxis.a.invoke() as Number).toFloat() - oldVertical
					} else {
						0f
					}
				// Nothing is sent when both deltas are zero.
				if (dx != 0f || dy != 0f) {
					val nodeId = scrollScope.j
					val delegate = argument as n0.C_2
					val virtualNodeId = delegate.C(nodeId)
					n0.C_2.H(delegate, virtualNodeId, 2048, 1, 8)
					val event: AccessibilityEvent = delegate.m(virtualNodeId, 4096)
					if (horizontalAxis != null) {
						// Scroll values and maxima are truncated to Int through toFloat().toInt().
						event.scrollX = (horizontalAxis.a.invoke() as Number).toFloat().toInt()
						event.maxScrollX = (horizontalAxis.b.invoke() as Number).toFloat().toInt()
					}
					if (verticalAxis != null) {
						event.scrollY = (verticalAxis.a.invoke() as Number).toFloat().toInt()
						event.maxScrollY = (verticalAxis.b.invoke() as Number).toFloat().toInt()
					}
					// n0.t_2.a is called only on API level 28 and above.
					if (Build.VERSION.SDK_INT >= 28) {
						n0.t_2.a(event, dx.toInt(), dy.toInt())
					}
					delegate.F(event)
				}
				// Old values are stored even when nothing changed, so the next call measures from
				// the current position.
				if (horizontalAxis != null) {
					scrollScope.l = horizontalAxis.a.invoke() as Float?
				}
				if (verticalAxis != null) {
					scrollScope.m = verticalAxis.a.invoke() as Float?
				}
				Unit
			}
			24 -> {
				val holder = target as n8.c_2
				// holder.a runs only while b is null; if it returns null, it runs again on the
				// next call.
				if (holder.b == null) {
					holder.b = holder.a(argument as g2.x_2)
				}
				Unit
			}
			25 -> {
				val viewModelStore = ((argument as OwnerHolder).owner as PurchaseFragment).viewModelStore
				val fragment = target as PurchaseFragment
				val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
				val scope = f0.c_2.E(fragment)
				b4.c0_2.Q(PurchaseViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
			}
			26 -> {
				// Stores what m0.g_2.p finds in the argument for key k0.N_2.a into the shared ref.
				val key = k0.N_2.a
				val value = m0.g_2.p(argument as s.K_2, key)
				(target as Ref.ObjectRef<Any?>).element = value
				Unit
			}
			27 -> {
				val viewModelStore = ((argument as OwnerHolder).owner as RecordFragment).viewModelStore
				val fragment = target as RecordFragment
				val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
				val scope = f0.c_2.E(fragment)
				b4.c0_2.Q(RecordViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
			}
			28 -> {
				val interval = (target as A7.k_2).invoke() as w.k_2
				val scrollState = (argument as w.d_2).a
				// When scrollState.a() is true the result is interval.c() plus one; otherwise b()
				// values 3 and 25000 give 3 + 25000 / 100000 = 3.25, since the division binds
				// first.
				if (scrollState.a()) {
					interval.c() + 1.0f
				} else {
					(scrollState.a.c as H.k0_2).b() + (scrollState.a.d as H.k0_2).b() / 100000.0f
				}
			}
			else -> {
				// A non-null target is returned as is; otherwise a rect at W.c_2.b sized from
				// coordinates.x() is built, or null comes back when A0() gives no coordinates, and
				// the built rect is not stored.
				var rect: W.d_2? = null
				val cached = target as W.d_2?
				if (cached == null) {
					val coordinates = (argument as y.g_2).A0()
					if (coordinates != null) {
						val size = T1.a_2.a0(coordinates.x())
						rect = o7.a_2.d(W.c_2.b, size)
					}
				} else {
					rect = cached
				}
				rect
			}
		}
	}
}
