/*
 * Resumption record for UserFieldItem.createRealItems$suspendImpl. It keeps the owning item, an
 * int label and the last resumed value, and on invokeSuspend it re-enters that method with itself
 * and a null second argument.
 */
package app.userpicker;

@gb.e(c = "com.elvotia.air.editor.fields.data.user.UserFieldItem", f = "UserFieldItem.kt", l = {65}, m = "createRealItems$suspendImpl")
public final class CreateRealItemsContinuation extends gb.c_2 {
    public Object result;
    public final UserFieldItem this$0;
    public int label;
    public UserFieldItem owner;

    public CreateRealItemsContinuation(UserFieldItem userFieldItem, gb.c_2 continuation) {
        super(continuation);
        this.this$0 = userFieldItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UserFieldItem.createRealItems$suspendImpl(this.this$0, null, this);
    }
}
