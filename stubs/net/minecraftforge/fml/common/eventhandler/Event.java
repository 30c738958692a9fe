// Stand-in for Forge's Event (host class): the base of bus events.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    public boolean isCancelable() {
        return false;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException(getClass().getSimpleName() + " is not cancelable");
        canceled = cancel;
    }
}
