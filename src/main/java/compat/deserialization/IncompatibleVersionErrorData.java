/*
 * Immutable value holder that pairs four e version values with a file path and a b_2 class
 * identifier. Equality, hashing and the text form all cover the six fields in declaration order.
 */
package compat.deserialization;

import cc.e;
import dc.b_2;
import ob.k;

public final class IncompatibleVersionErrorData<T> {
    public final e actualVersion;
    public final e compilerVersion;
    public final e languageVersion;
    public final e expectedVersion;
    public final String filePath;
    public final b_2 classId;

    public IncompatibleVersionErrorData(e actualVersion, e compilerVersion, e languageVersion, e expectedVersion,
                                        String filePath, b_2 classId) {
        // Only filePath and classId go through k.f. equals and hashCode call methods directly on
        // actualVersion and expectedVersion, so those two must be non-null. compilerVersion and
        // languageVersion may be null: they are compared through k.a and hash as 0.
        k.f(filePath, "filePath");
        k.f(classId, "classId");
        this.actualVersion = actualVersion;
        this.compilerVersion = compilerVersion;
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
        this.classId = classId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit; the field-by-field checks below are skipped for the same
        // instance.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncompatibleVersionErrorData)) {
            return false;
        }
        IncompatibleVersionErrorData incompatibleVersionErrorData = (IncompatibleVersionErrorData) obj;
        if (!this.actualVersion.equals(incompatibleVersionErrorData.actualVersion)) {
            return false;
        }
        if (!k.a(this.compilerVersion, incompatibleVersionErrorData.compilerVersion)) {
            return false;
        }
        if (!k.a(this.languageVersion, incompatibleVersionErrorData.languageVersion)) {
            return false;
        }
        if (this.expectedVersion.equals(incompatibleVersionErrorData.expectedVersion) && k.a(this.filePath, incompatibleVersionErrorData.filePath) && k.a(this.classId,
                incompatibleVersionErrorData.classId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier chain in field order. With both nullable versions null, the value
        // handed to L.l_2.f is (expected + actual*29791)*31, because actual is multiplied by 31
        // three times before expected is added. classId's hash is added last.
        int hashCode = this.actualVersion.hashCode() * 31;
        e compilerVersion = this.compilerVersion;
        int i = 0;
        int hashCode2 = (hashCode + (compilerVersion == null ? 0 : compilerVersion.hashCode())) * 31;
        e languageVersion = this.languageVersion;
        if (languageVersion != null) {
            i = languageVersion.hashCode();
        }
        return this.classId.hashCode() + L.l_2.f((this.expectedVersion.hashCode() + ((hashCode2 + i) * 31)) * 31, this.filePath, 31);
    }

    @Override
    public final String toString() {
        // Prints every field, including null versions, in declaration order.
        return "IncompatibleVersionErrorData(actualVersion=" + this.actualVersion + ", compilerVersion=" + this.compilerVersion + ", languageVersion=" + this.languageVersion + ", expectedVersion=" + this.expectedVersion + ", filePath=" + this.filePath + ", classId=" + this.classId + ')';
    }
}
