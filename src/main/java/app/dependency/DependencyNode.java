/*
 * A node in a dependency graph that keeps an identity-unique, growable list of dependents and
 * notifies them when it resolves or updates. Both resolve and update call every dependent present
 * at call time and then empty the list, so a dependent must register again to hear of later
 * changes. Reset returns the node to a cleared state with type UNKNOWN.
 */
package app.dependency;

import java.util.Arrays;

public final class DependencyNode {
    public boolean resolved;
    public int index;
    public int lastIndex;
    public float value;
    public DependencyType type;
    public int flags;
    public boolean updated;

    public final float[] matrix = new float[9];
    public final float[] scratch = new float[9];

    public Dependent[] dependents;
    public int dependentCount;
    public int generation;

    public DependencyNode(DependencyType type) {
        this.index = -1;
        this.lastIndex = -1;
        this.flags = 0;
        this.updated = false;
        this.dependents = new Dependent[16];
        this.dependentCount = 0;
        this.generation = 0;
        this.type = type;
    }

    public final void addDependent(Dependent dependent) {
        // Duplicates are detected by reference, so adding the same dependent twice keeps one
        // entry.
        for (int i = 0; i < dependentCount; i++) {
            if (dependents[i] == dependent) return;
        }
        if (dependentCount >= dependents.length) {
            // Capacity doubles when the array is full, for example from 16 to 32 on the
            // seventeenth dependent.
            dependents = Arrays.copyOf(dependents, dependents.length * 2);
        }
        dependents[dependentCount++] = dependent;
    }

    public final void removeDependent(Dependent dependent) {
        int n = dependentCount;
        for (int i = 0; i < n; i++) {
            if (dependents[i] == dependent) {
                // Later entries shift left one place so the remaining dependents keep their order;
                // only the first match is removed, and an absent dependent is ignored.
                for (int j = i; j < n - 1; j++) {
                    dependents[j] = dependents[j + 1];
                }
                dependentCount--;
                return;
            }
        }
    }

    public final void reset() {
        this.type = DependencyType.UNKNOWN;
        this.flags = 0;
        this.index = -1;
        this.lastIndex = -1;
        this.value = 0.0f;
        this.updated = false;
        int n = dependentCount;
        for (int i = 0; i < n; i++) {
            dependents[i] = null;
        }
        dependentCount = 0;
        generation = 0;
        resolved = false;
        Arrays.fill(scratch, 0.0f);
    }

    public final void resolve(Graph graph, float value) {
        this.value = value;
        this.updated = true;
        int n = dependentCount;
        this.lastIndex = -1;
        for (int i = 0; i < n; i++) {
            dependents[i].onResolved(graph, this, false);
        }
        dependentCount = 0;
    }

    public final void update(Graph graph, Dependent dependent) {
        int n = dependentCount;
        for (int i = 0; i < n; i++) {
            // Each dependent receives the dependent passed in, not this node.
            dependents[i].onUpdated(graph, dependent, false);
        }
        dependentCount = 0;
    }

    @Override
    public final String toString() {
        // A node with no assigned index prints as -1.
        return "" + index;
    }
}
