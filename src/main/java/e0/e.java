/*
 * Keeps a goal row as an array of variables, each with a float strength vector t of nine entries,
 * held in ascending order of each variable's n. addVariable appends and re-sorts only when the new
 * n breaks that order, then sets the variable's i flag; removeVariable shifts the rest down and
 * clears the flag, so the flag marks membership. Method i merges another row into this one, adding
 * or setting scaled strengths and accumulating b. Method a picks the entry whose strength vector,
 * read from index 8 down, is the most negative. The cursor is shared scratch state that i, a and
 * toString all overwrite.
 */
package e0;

import H5.u3_2;

import app.runner.IconUtils;

import java.util.Arrays;
import java.util.Comparator;

import text.StringBuilderFactory;

public final class e extends b_2 {
    public VariableCursor cursor;
    public int count;
    public f_2[] sortedVariables;
    public f_2[] variables;

    /** Orders variables by ascending id. */
    public static final class VariableIndexComparator implements Comparator<f_2> {
        @Override
        public final int compare(f_2 v1, f_2 v2) {
            // The result is negative when v1 has the lower n, so Arrays.sort places lower n first.
            return v1.n - v2.n;
        }
    }

    /** Points at one goal variable and prints its strength vector. */
    public final class VariableCursor {
        public f_2 variable;

        @Override
        public final String toString() {
            String str2 = "[ ";
            if (this.variable != null) {
                // Entries 0 through 8 of t are printed; with no variable set, only the brackets
                // and "null" appear.
                for (int i = 0; i < 9; i++) {
                    StringBuilder outline11 = IconUtils.newBuilder(str2);
                    outline11.append(this.variable.t[i]);
                    outline11.append(" ");
                    str2 = outline11.toString();
                }
            }
            StringBuilder outline9 = StringBuilderFactory.concat(str2, "] ");
            outline9.append(this.variable);
            return outline9.toString();
        }
    }

    public e(u3_2 cacheInterface) {
        super(cacheInterface);
        this.variables = new f_2[8];
        this.sortedVariables = new f_2[8];
        this.cursor = new VariableCursor();
    }

    @Override
    public final void i(c_2 leavingRow, b_2 goalRow, boolean b) {
        // Nothing happens when the source row has no variable a.
        f_2 solverVariable = goalRow.a;
        if (solverVariable != null) {
            b_2.a_2 solverVariables = goalRow.d;
            int currentSize = solverVariables.d();
            for (int i = 0; i < currentSize; i++) {
                f_2 variable = solverVariables.e(i);
                float value = solverVariables.i(i);
                this.cursor.variable = variable;
                // A set i flag means the variable is already in this goal.
                if (variable.i) {
                    // Already a goal: add the scaled strengths and drop it if all become zero.
                    boolean refreshNeeded = true;
                    for (int j = 0; j < 9; j++) {
                        float[] fArr = this.cursor.variable.t;
                        fArr[j] = fArr[j] + (solverVariable.t[j] * value);
                        // Entries below 1e-4 in magnitude snap to zero, and refreshNeeded stays
                        // true only if all nine end at zero. Example: t[8] = 2, source t[8] = 1
                        // and value = -2 give 2 + (1 × -2) = 0, so that entry is zeroed, and if
                        // the other eight are zero too the variable is removed.
                        if (Math.abs(fArr[j]) < 1.0E-4f) {
                            this.cursor.variable.t[j] = 0.0f;
                        } else {
                            refreshNeeded = false;
                        }
                    }
                    if (refreshNeeded) {
                        removeVariable(this.cursor.variable);
                    }
                } else {
                    // A variable new to the goal takes the source strengths scaled by value,
                    // snapped to zero below 1e-4, and is added even when every entry is zero.
                    for (int j2 = 0; j2 < 9; j2++) {
                        if (solverVariable.t[j2] != 0.0f) {
                            float value2 = solverVariable.t[j2] * value;
                            if (Math.abs(value2) < 1.0E-4f) {
                                value2 = 0.0f;
                            }
                            this.cursor.variable.t[j2] = value2;
                        } else {
                            this.cursor.variable.t[j2] = 0.0f;
                        }
                    }
                    addVariable(variable);
                }
                // b grows by the row's b times each coefficient, once per entry of the row.
                this.b += goalRow.b * value;
            }
            // The source row's own variable leaves this goal once its strengths have been merged
            // into the others.
            removeVariable(solverVariable);
        }
    }

    public final void addVariable(f_2 solverVariable) {
        int i;
        int i2 = this.count + 1;
        f_2[] solverVariableArr = this.variables;
        // When the array is full it doubles, and sortedVariables is made twice the new length, so
        // it always has room for count entries. Example: adding a ninth entry grows variables to
        // 16 slots and sortedVariables to 32.
        if (i2 > solverVariableArr.length) {
            f_2[] jsolverVariables = (f_2[]) Arrays.copyOf(solverVariableArr, solverVariableArr.length * 2);
            this.variables = jsolverVariables;
            this.sortedVariables = (f_2[]) Arrays.copyOf(jsolverVariables, jsolverVariables.length * 2);
        }
        f_2[] solverVariableArr2 = this.variables;
        int i3 = this.count;
        solverVariableArr2[i3] = solverVariable;
        int i4 = i3 + 1;
        this.count = i4;
        // Only the new entry can be out of place, so comparing it with the previous last entry
        // keeps the array sorted. Example: n values 2 and 5 plus a new 3 trigger a sort to 2, 3,
        // 5, while a new 7 is simply appended.
        if (i4 > 1 && solverVariableArr2[i4 - 2].n > solverVariable.n) {
            int i5 = 0;
            while (true) {
                i = this.count;
                if (i5 >= i) {
                    break;
                }
                this.sortedVariables[i5] = this.variables[i5];
                i5++;
            }
            // The sort runs on the scratch array over the first count slots, and the result is
            // copied back.
            Arrays.sort(this.sortedVariables, 0, i, new VariableIndexComparator());
            for (int i6 = 0; i6 < this.count; i6++) {
                this.variables[i6] = this.sortedVariables[i6];
            }
        }
        solverVariable.i = true;
        solverVariable.a(this);
    }

    public final void removeVariable(f_2 v) {
        // Lookup is by reference; a variable not in the goal is ignored and its flag is left as it
        // is.
        for (int i = 0; i < this.count; i++) {
            if (this.variables[i] == v) {
                while (i < this.count - 1) {
                    f_2[] solverVariableArr = this.variables;
                    int i2 = i + 1;
                    solverVariableArr[i] = solverVariableArr[i2];
                    i = i2;
                }
                this.count--;
                v.i = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        String str = " goal -> (" + this.b + ") : ";
        for (int i = 0; i < this.count; i++) {
            this.cursor.variable = this.variables[i];
            StringBuilder outline11 = IconUtils.newBuilder(str);
            outline11.append(this.cursor);
            outline11.append(" ");
            str = outline11.toString();
        }
        return str;
    }

    /**
     * True when no variable remains in the goal.
     */
    @Override
    public final boolean e() {
        return this.count == 0;
    }

    @Override
    public final f_2 a(boolean[] avoid) {
        int pivotCandidate = -1;
        for (int i = 0; i < this.count; i++) {
            f_2 variable = this.variables[i];
            // Variables whose n is marked in avoid are skipped, so avoid must be longer than the
            // largest n.
            if (!avoid[variable.n]) {
                this.cursor.variable = variable;
                if (pivotCandidate == -1) {
                    // First candidate: the highest non-zero strength must be negative.
                    int j = 8;
                    while (true) {
                        if (j < 0) {
                            break;
                        }
                        float v = this.cursor.variable.t[j];
                        if (v > 0.0f) {
                            break;
                        } else if (v < 0.0f) {
                            pivotCandidate = i;
                            break;
                        } else {
                            j--;
                        }
                    }
                } else {
                    // Later candidates must be strictly smaller than the current one.
                    f_2 v2 = this.variables[pivotCandidate];
                    // Entries are compared from index 8 down, and the first difference decides;
                    // equal vectors keep the earlier candidate. Because the current candidate
                    // leads with a negative entry, anything smaller does too. Example: a candidate
                    // with -1 at index 8 is replaced by a later variable with -3 there.
                    int j2 = 8;
                    while (true) {
                        if (j2 < 0) {
                            break;
                        } else if (this.cursor.variable.t[j2] < v2.t[j2]) {
                            pivotCandidate = i;
                            break;
                        } else if (this.cursor.variable.t[j2] <= v2.t[j2]) {
                            j2--;
                        } else {
                            break;
                        }
                    }
                }
            }
        }
        // Null means no variable qualifies, for example an empty goal or one whose vectors all
        // lead with a positive entry or are zero.
        if (pivotCandidate == -1) {
            return null;
        }
        return this.variables[pivotCandidate];
    }
}
