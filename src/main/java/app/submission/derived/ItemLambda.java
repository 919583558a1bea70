/*
 * A single Function1 class serves several small mappings, and the kind fixed at construction
 * decides which one invoke runs. They cover list item names, filtering a list down to items that
 * have images, no-op menu and toolbar callbacks, a user's lowercased last name, a token lookup and
 * a status name conversion.
 */
package app.submission.derived;

import kotlin.Unit;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.elvotia.air.api.auth.TokenAuthInterceptor;
import com.elvotia.air.core.entities.AppUser;
import com.elvotia.air.core.entities.CompleteList;
import com.elvotia.air.core.entities.ListItem;
import com.elvotia.air.core.entities.SubmissionStatus;
import com.elvotia.air.core.entities.Token;
import com.elvotia.air.database.room.Converters;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLambda implements Function1 {
    public final int kind;

    public ItemLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // Any kind outside 0 to 5, negative values included, falls through to the status
        // conversion.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(input, "listItem");
                return ((ListItem) input).getName();
            case 1: {
                CompleteList list = (CompleteList) input;
                Intrinsics.checkNotNullParameter(list, "completeList");
                // Keep only the items that have an image.
                ArrayList withImage = new ArrayList();
                for (Object item : list.getItems()) {
                    if (((ListItem) item).getHasImage()) {
                        withImage.add(item);
                    }
                }
                return withImage;
            }
            case 2:
                Intrinsics.checkNotNullParameter((Menu) input, "it");
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(input, "it");
                String lastName = ((AppUser) input).getLastName();
                // Locale.ROOT makes the lowercase result the same whatever the device locale is. A
                // missing last name gives null, not an empty string.
                return lastName != null ? lastName.toLowerCase(Locale.ROOT) : null;
            case 4:
                Intrinsics.checkNotNullParameter((Toolbar) input, "it");
                return Unit.INSTANCE;
            case 5:
                // Cases 5 and 6 cast straight away, without the null check the other cases make
                // first.
                return TokenAuthInterceptor.tokenOf((Token) input);
            case 6:
            default:
                return Converters.statusName((SubmissionStatus) input);
        }
    }
}
