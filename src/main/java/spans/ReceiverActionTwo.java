/*
 * Shared one-argument function instance: invoke casts its argument to ReceiverOwner.Receiver,
 * passes it to Intrinsics.g with the name "$receiver", and returns Unit.a.
 */
package spans;

import ab.Unit;

import nb.Function1;

import ob.Intrinsics;
import ob.Lambda;

import receivers.ReceiverOwner;

public final class ReceiverActionTwo extends Lambda implements Function1 {

    public static final ReceiverActionTwo instance = new ReceiverActionTwo(1);

    @Override // nb.Function1
    public final Object invoke(Object obj) {
        Intrinsics.g((ReceiverOwner.Receiver) obj, "$receiver");
        return Unit.a;
    }

    public ReceiverActionTwo(int arity) {
        super(arity);
    }
}
