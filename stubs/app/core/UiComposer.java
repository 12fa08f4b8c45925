// Stand-in for the Compose runtime's Composer. One composition pass calls the content with this
// composer. Slot memory (remembered/remember, changed*) lives in a map owned by the host view, so
// it survives between passes; a slot is addressed by its group path and call order. The composer
// builds Android Views directly: it keeps a stack of parent ViewGroups, and the node machinery
// (startNode/createNode/useNode/endNode) pushes and pops the node a NodeFactory makes. Every pass
// rebuilds the views, so every node is inserted and no group is skipped.
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class UiComposer {
    private static final class Group {
        final String path;
        int slot;
        final Map<Integer, Integer> children = new HashMap<>();

        Group(String path) {
            this.path = path;
        }
    }

    public final Context context;
    private final Map<String, Object> slots;
    private final LocalsMap locals;
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private String lastSlot;
    private View node;

    public UiComposer(Context context, Map<String, Object> slots, ViewGroup root) {
        this.context = context;
        this.slots = slots;
        this.locals = new LocalsMap(context);
        this.groups.push(new Group(""));
        this.parents.push(root);
        this.node = root;
    }

    public void startGroup(int key) {
        Group parent = groups.peek();
        int occurrence = parent.children.merge(key, 1, Integer::sum);
        groups.push(new Group(parent.path + "/" + key + "." + occurrence));
    }

    public void endGroup() {
        if (groups.size() > 1) {
            groups.pop();
        }
    }

    /** Ends a restartable group and hands back its restart scope, which keeps the restart lambda. */
    public RestartScope endRestartGroup() {
        endGroup();
        return new RestartScope();
    }

    /** The path of the current group, from the root. */
    public String groupPath() {
        return groups.peek().path;
    }

    /** Always false: every pass recomposes the whole content. */
    public boolean isSkipping() {
        return false;
    }

    /** Marks the rest of the current group as kept; unreachable while isSkipping() is false. */
    public void skipToGroupEnd() {
        groups.peek().slot = Integer.MAX_VALUE;
    }

    public Object remembered() {
        Group group = groups.peek();
        lastSlot = group.path + "#" + group.slot++;
        return slots.containsKey(lastSlot) ? slots.get(lastSlot) : ComposerSlots.EMPTY;
    }

    public void remember(Object value) {
        slots.put(lastSlot, value);
    }

    public boolean changed(Object value) {
        Object old = remembered();
        if (old == ComposerSlots.EMPTY || !Checks.equal(old, value)) {
            remember(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = remembered();
        if (old != value) {
            remember(value);
            return true;
        }
        return false;
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    /** Reads a composition local: a value the host provides, or the local's default. */
    public Object current(StaticLocal local) {
        return locals.get(local);
    }

    public LocalsMap currentLocals() {
        return locals;
    }

    /** Every pass builds fresh views, so every node is being inserted. */
    public boolean isInserting() {
        return true;
    }

    public void startNode() {
        node = null;
    }

    public void createNode(NodeFactory factory) {
        push((ViewGroup) factory.create(context));
    }

    /** Reuses the node of the default factory; with fresh views each pass it makes that node. */
    public void useNode() {
        createNode(NodeOps.factory());
    }

    public void endNode() {
        pop();
    }

    /** The node that the last createNode made, which NodeUpdater sets. */
    public View node() {
        return node;
    }

    /** Adds a widget's view to the current parent. */
    public View emit(View view) {
        parents.peek().addView(view);
        return view;
    }

    /** Adds a container and makes it the parent of what follows, until pop. */
    public ViewGroup push(ViewGroup container) {
        emit(container);
        parents.push(container);
        node = container;
        return container;
    }

    public void pop() {
        parents.pop();
        node = parents.peek();
    }
}
