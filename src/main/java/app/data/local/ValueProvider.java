/*
 * A single Function0 type whose invoke produces one value from the stored receiver, chosen by the
 * id given at construction. That value can be a DAO, a remote service, a resource colour, the app
 * version name, a table name, a view or a new file. The receiver must be of the type the chosen
 * case casts to, or invoke fails with ClassCastException; any id without a case runs the default
 * branch.
 */
package app.data.local;

import app.submission.ui.SubmissionItemBindItem;
import app.moment.ZonedMoment;
import app.moment.DateFormatStyle;
import app.moment.LocalizedFormatKt;
import app.submission.local.RoomSubmissionSource;
import app.submission.ui.RelationViewModel;
import app.calendar.CalendarMonthlyFragment;
import air.ui.actions.VerticalDaoProvider;
import app.plan.coroutines.FileResolverHolder;
import app.editor.fields.NfcItemViewModel;
import app.info.SessionStore;

import android.content.pm.PackageInfo;
import android.widget.ImageView;

import com.elvotia.air.api.remote.DAAMapLayerRemoteSource;
import com.elvotia.air.core.entities.RelationConfig;
import com.elvotia.air.database.room.BaseDao;
import com.elvotia.air.editor.R$color;
import com.elvotia.air.editor.R$id;
import com.elvotia.air.editor.R$string;
import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity;
import com.elvotia.air.plan.myplans.PlansFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ValueProvider implements Function0 {
    public final int classId;
    public final Object receiver;

    public ValueProvider(int i, Object obj) {
        classId = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.classId) {
            case 0:
                // Cases 0 to 3 return a DAO taken from the receiver's database.
                obj = ((AutomatismRepository) this.receiver).database.getAutomatismDao();
                break;
            case 1:
                obj = ((RoomStructureLocalSource) this.receiver).database.getWorkflowStateDao();
                break;
            case 2:
                obj = ((VerticalDaoProvider) this.receiver).database.getVerticalDao();
                break;
            case 3:
                obj = ((RoomSubmissionSource) this.receiver).database.getSubmissionDao();
                break;
            // Case 4 (the item's date label) is SubmissionItemBindItem's own lazy.
            case 5:
                RelationConfig relationConfig = ((RelationViewModel) this.receiver).relationConfig;
                // relationConfig must be set before this runs; otherwise
                // UninitializedPropertyAccessException is thrown and nothing is returned.
                if (relationConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("relationConfig");
                    throw null;
                }
                obj = relationConfig.getSubmissionItem();
                break;
            case 6:
                KProperty[] kPropertyArr = CalendarMonthlyFragment.$$delegatedProperties;
                // Resolves the hint colour with a null theme from I0's result; a null colour fails
                // the check below with an exception instead of being returned.
                obj = n0.f_2.c(((CalendarMonthlyFragment) this.receiver).I0(), R$color.field_selectable_hint_color, null);
                Intrinsics.checkNotNull(obj);
                break;
            case 7:
                // The held value is cast to PackageInfo below, so anything else fails the cast,
                // and a null value throws at the check.
                Object appVersion = ((SessionStore) this.receiver).appVersion.getValue();
                Intrinsics.checkNotNullExpressionValue(appVersion, "getValue(...)");
                obj = ((PackageInfo) appVersion).versionName;
                break;
            case 8:
                obj = DAAMapLayerRemoteSource.getServiceFrom((DAAMapLayerRemoteSource) this.receiver);
                break;
            case 9:
                // Computes the table name from the receiver DAO through BaseDao's static helper on
                // every call.
                obj = BaseDao.computeTableName((BaseDao) this.receiver);
                break;
            // Case 10 (the trigger label) is NfcItemViewModel's own value.
            case 11:
                KProperty[] kPropertyArr2 = TextRecognitionActivity.$$delegatedProperties;
                int i = R$id.activity_text_recognition_capture_button;
                // The result is null if the activity's layout has no view with this id.
                obj = (ImageView) ((TextRecognitionActivity) this.receiver).findViewById(i);
                break;
            default:
                // Reached by any id without a case of its own, so the receiver must be a
                // PlansFragment.
                FileResolverHolder fileResolverHolder = ((PlansFragment) this.receiver).getViewModel().holder;
                // Asks the generator for a new id on every invoke and appends .jpg, so an id abc
                // becomes abc.jpg, which the resolver turns into the returned file.
                String str2 = fileResolverHolder.idGenerator.generateId().concat(".jpg");
                obj = fileResolverHolder.fileResolver.resolve(str2);
                break;
        }
        return obj;
    }
}
