/*
 * Packs four suppliers and two mappers into new arrays in argument order, beside one sink, all
 * fixed at construction.
 */
package unnamed;

public final class CompositeValue {
    public final ValueSupplier[] suppliers;
    public final ValueMapper[] mappers;
    public final ValueSink sink;

    public CompositeValue(ValueSupplier a, ValueSupplier b, ValueSupplier c, ValueSupplier d, ValueMapper e, ValueMapper f, ValueSink sink) {
        this.suppliers = new ValueSupplier[] {a, b, c, d};
        this.mappers = new ValueMapper[] {e, f};
        this.sink = sink;
    }
}
