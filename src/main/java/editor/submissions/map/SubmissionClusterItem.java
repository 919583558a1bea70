/*
 * Item for the Google Maps clustering utility that pairs a non-null Submission with a LatLng.
 * getPosition reports the LatLng that the clusterer groups by. equals compares both fields, and
 * hashCode combines them.
 */
package editor.submissions.map;

import com.elvotia.air.core.entities.Submission;
import com.google.android.gms.maps.model.LatLng;

import com.google.maps.android.clustering.ClusterItem;
import kotlin.jvm.internal.Intrinsics;

public final class SubmissionClusterItem implements ClusterItem {

    public final Submission submissions;

    public final LatLng latLng;

    public SubmissionClusterItem(Submission submissions, LatLng latLng) {
        // Only submissions is checked here; latLng is stored as given.
        Intrinsics.checkNotNullParameter(submissions, "submissions");
        this.submissions = submissions;
        this.latLng = latLng;
    }

    @Override
    public final LatLng getPosition() {
        return this.latLng;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmissionClusterItem)) {
            return false;
        }
        SubmissionClusterItem submissionClusterItem = (SubmissionClusterItem) other;
        if (!Intrinsics.areEqual(this.submissions, submissionClusterItem.submissions)) {
            return false;
        }
        return Intrinsics.areEqual(this.latLng, submissionClusterItem.latLng);
    }

    @Override
    public final int hashCode() {
        // Example: a submission hash of 1 and a latLng hash of 2 give 1 * 31 + 2 = 33.
        return (this.submissions.hashCode() * 31) + this.latLng.hashCode();
    }

    @Override
    public final String toString() {
        return "SubmissionClusterItem(submissions=" + this.submissions + ", latLng=" + this.latLng + ")";
    }
}
