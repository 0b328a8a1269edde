/*
 * An event built with code 11 that holds two source nodes and uses the first node's name as its
 * label.
 */
package unnamed;

public final class TwoSourceEvent extends EventBase {
    public final SourceNode first;
    public final SourceNode second;

    public TwoSourceEvent(SourceNode first, SourceNode second) {
        super(11);
        this.first = first;
        this.second = second;
    }

    @Override
    public final String getLabel() {
        return this.first.name;
    }
}
