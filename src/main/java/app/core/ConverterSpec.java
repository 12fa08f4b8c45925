/*
 * The static instances fix kinds 0 to 25, all with arity 1, and invoke dispatches on kind. Each
 * even kind up to 16 turns a value into a Vec1, Vec2 or Vec4, and the following odd kind turns it
 * back. Kinds 18 to 25 alternate between stepping from a view to its parent view and reading an
 * owner object from the view's tags, returning null when absent. Kind 26 acts as a traversal
 * visitor, and every larger kind yields a new default object.
 */
package app.core;

import android.view.View;
import android.view.ViewParent;

/**
 * Converters between value types and animation vectors, plus view-tree lookups, picked by kind.
 */
public final class ConverterSpec extends LambdaBase implements Func1 {
    /**
     * Each consecutive pair is inverse; the trip is exact for offsets, dp, floats, sizes, rects
     * and points, while the integer kinds round, truncate or clamp on the way back.
     */
    public static final ConverterSpec offsetToVector = new ConverterSpec(1, 0);
    public static final ConverterSpec vectorToOffset = new ConverterSpec(1, 1);
    public static final ConverterSpec dpToVector = new ConverterSpec(1, 2);
    public static final ConverterSpec vectorToDp = new ConverterSpec(1, 3);
    public static final ConverterSpec floatToVector = new ConverterSpec(1, 4);
    public static final ConverterSpec vectorToFloat = new ConverterSpec(1, 5);
    public static final ConverterSpec intOffsetToVector = new ConverterSpec(1, 6);
    public static final ConverterSpec vectorToIntOffset = new ConverterSpec(1, 7);
    public static final ConverterSpec intSizeToVector = new ConverterSpec(1, 8);
    public static final ConverterSpec vectorToIntSize = new ConverterSpec(1, 9);
    public static final ConverterSpec intToVector = new ConverterSpec(1, 10);
    public static final ConverterSpec vectorToInt = new ConverterSpec(1, 11);
    public static final ConverterSpec sizeToVector = new ConverterSpec(1, 12);
    public static final ConverterSpec vectorToSize = new ConverterSpec(1, 13);
    public static final ConverterSpec rectToVector = new ConverterSpec(1, 14);
    public static final ConverterSpec vectorToRect = new ConverterSpec(1, 15);
    public static final ConverterSpec pointToVector = new ConverterSpec(1, 16);
    public static final ConverterSpec vectorToPoint = new ConverterSpec(1, 17);
    /**
     * The parent instances 18, 20, 22 and 24 behave identically, each followed by the tag lookup
     * for one owner type.
     */
    public static final ConverterSpec viewParent = new ConverterSpec(1, 18);
    public static final ConverterSpec viewLifecycleOwner = new ConverterSpec(1, 19);
    public static final ConverterSpec viewParent2 = new ConverterSpec(1, 20);
    public static final ConverterSpec viewBackPressedOwner = new ConverterSpec(1, 21);
    public static final ConverterSpec viewParent3 = new ConverterSpec(1, 22);
    public static final ConverterSpec viewSavedStateOwner = new ConverterSpec(1, 23);
    public static final ConverterSpec viewParent4 = new ConverterSpec(1, 24);
    public static final ConverterSpec viewViewModelOwner = new ConverterSpec(1, 25);
    public final int kind;

    public ConverterSpec(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Both start null, so the parent kinds return null when there is no parent or it is not a
        // View.
        View itParent = null;
        View parentView = null;
        switch (i) {
            case 0:
                // A packed offset holds x's float bits in the high 32 bits and y's in the low 32.
                // Shifting right by 32 and masking with 0xFFFFFFFF recover each int before
                // Float.intBitsToFloat.
                long offset = ((PackedOffset) obj).packed;
                return new Vec2(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
            case 1:
                Vec2 offsetVector = (Vec2) obj;
                // The low word must be masked because a negative y such as -1.0f has its sign bit
                // set. Its widening to long would otherwise fill the high 32 bits and overwrite x.
                return new PackedOffset(((long) Float.floatToRawIntBits(offsetVector.v1) << 32) | (((long) Float.floatToRawIntBits(offsetVector.v2)) & 4294967295L));
            case 2:
                return new Vec1(((DpValue) obj).value);
            case 3:
                return new DpValue(((Vec1) obj).v1);
            case 4:
                return new Vec1(((Number) obj).floatValue());
            case 5:
                return Float.valueOf(((Vec1) obj).v1);
            case 6:
                long intOffset = ((IntOffsetValue) obj).packed;
                // Both halves come back signed: for x = -3 and y = 5, the arithmetic shift gives
                // -3 and the int cast of the low word gives 5.
                return new Vec2((int) (intOffset >> 32), (int) (intOffset & 4294967295L));
            case 7:
                Vec2 intOffsetVector = (Vec2) obj;
                // Math.round rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2.
                return new IntOffsetValue(IntOffsets.pack(Math.round(intOffsetVector.v1), Math.round(intOffsetVector.v2)));
            case 8:
                long intSize = ((IntSizeValue) obj).packed;
                return new Vec2((int) (intSize >> 32), (int) (intSize & 4294967295L));
            case 9:
                Vec2 intSizeVector = (Vec2) obj;
                // Sizes are kept non-negative: a component of -0.4 rounds to 0, and one of -1.2
                // rounds to -1 and is raised to 0.
                int width = Math.round(intSizeVector.v1);
                if (width < 0) {
                    width = 0;
                }
                int height = Math.round(intSizeVector.v2);
                if (height < 0) {
                    height = 0;
                }
                return new IntSizeValue(IntSizes.pack(width, height));
            case 10:
                return new Vec1(((Number) obj).intValue());
            case 11:
                // The cast truncates toward zero instead of rounding, so 2.9 gives 2 and -2.9
                // gives -2, unlike the rounding in kind 7.
                return Integer.valueOf((int) ((Vec1) obj).v1);
            case 12:
                long size = ((PackedSize) obj).packed;
                return new Vec2(PackedSize.widthOf(size), PackedSize.heightOf(size));
            case 13:
                Vec2 sizeVector = (Vec2) obj;
                return new PackedSize(Sizes.pack(sizeVector.v1, sizeVector.v2));
            case 14:
                Bounds bounds = (Bounds) obj;
                return new Vec4(bounds.left, bounds.top, bounds.right, bounds.bottom);
            case 15:
                Vec4 rectVector = (Vec4) obj;
                return new Bounds(rectVector.v1, rectVector.v2, rectVector.v3, rectVector.v4);
            case 16:
                long point = ((PackedPoint) obj).packed;
                return new Vec2(PackedPoint.xOf(point), PackedPoint.yOf(point));
            case 17:
                Vec2 pointVector = (Vec2) obj;
                return new PackedPoint(Points.pack(pointVector.v1, pointVector.v2));
            case 18:
                View currentView = (View) obj;
                Checks.paramNotNull(currentView, "currentView");
                ViewParent parent = currentView.getParent();
                // The topmost view of a window has a ViewParent that is not a View, so the upward
                // walk ends with null there.
                if (parent instanceof View) {
                    parentView = (View) parent;
                }
                return parentView;
            case 19:
                View lifecycleView = (View) obj;
                Checks.paramNotNull(lifecycleView, "viewParent");
                // The owner is returned only when the tag in that slot has the expected holder
                // type; any other or missing tag yields null, and kinds 21, 23 and 25 follow the
                // same rule for their own tags.
                Object tag = lifecycleView.getTag(R.id.view_tree_lifecycle_owner);
                LifecycleHolder lifecycleHolder = tag instanceof LifecycleHolder ? (LifecycleHolder) tag : null;
                return lifecycleHolder;
            case 20:
                View backPressView = (View) obj;
                Checks.paramNotNull(backPressView, "it");
                ViewParent parent2 = backPressView.getParent();
                if (parent2 instanceof View) {
                    itParent = (View) parent2;
                }
                return itParent;
            case 21:
                View dispatcherView = (View) obj;
                Checks.paramNotNull(dispatcherView, "it");
                Object tag2 = dispatcherView.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                BackPressHolder backPressHolder = tag2 instanceof BackPressHolder ? (BackPressHolder) tag2 : null;
                return backPressHolder;
            case 22:
                View savedStateView = (View) obj;
                Checks.paramNotNull(savedStateView, "view");
                ViewParent parent3 = savedStateView.getParent();
                if (parent3 instanceof View) {
                    parentView = (View) parent3;
                }
                return parentView;
            case 23:
                View registryView = (View) obj;
                Checks.paramNotNull(registryView, "view");
                Object tag3 = registryView.getTag(R.id.view_tree_saved_state_registry_owner);
                SavedStateHolder savedStateHolder = tag3 instanceof SavedStateHolder ? (SavedStateHolder) tag3 : null;
                return savedStateHolder;
            case 24:
                View viewModelView = (View) obj;
                Checks.paramNotNull(viewModelView, "view");
                ViewParent parent4 = viewModelView.getParent();
                if (parent4 instanceof View) {
                    parentView = (View) parent4;
                }
                return parentView;
            case 25:
                View storeView = (View) obj;
                Checks.paramNotNull(storeView, "view");
                Object tag4 = storeView.getTag(R.id.view_tree_view_model_store_owner);
                ViewModelStoreHolder storeHolder = tag4 instanceof ViewModelStoreHolder ? (ViewModelStoreHolder) tag4 : null;
                return storeHolder;
            case 26:
                TrackedNode tracked = (TrackedNode) obj;
                // An attached node has its pending value cleared and traversal continues into its
                // children; a detached node's whole subtree is skipped.
                if (tracked.node.isAttached) {
                    tracked.pending = null;
                    return TraverseAction.ContinueTraversal;
                }
                return TraverseAction.SkipSubtreeAndContinueTraversal;
            default:
                // Kinds above 26 only require a non-null argument and return a new object from
                // DefaultFactory.
                Checks.paramNotNull(obj, "it");
                return DefaultFactory.INSTANCE.create();
        }
    }

    /**
     * This constructor always yields kind 26 with arity 1.
     */
    public ConverterSpec(TraversalOwner owner) {
        super(1);
        this.kind = 26;
    }
}
