/*
 * Immutable bundle of the collaborators an engine runs with. The full constructor copies most of
 * them from its arguments but sets resolver, transformer, encoder and policy to fixed defaults. It
 * builds the Session from the finished object last. The shorter constructor supplies the default
 * decoder and clock and a single default entry, and it chooses the registry and the filter from
 * bits of mask before delegating to the full constructor.
 */
package unnamed;

import java.util.List;

public final class EngineConfig {

    public final ModuleName store;

    public final Scheduler scheduler;

    public final Resolver resolver;

    public final Dispatcher dispatcher;

    public final CacheStore cache;


    public final Fetcher fetcher;


    public final ModuleDescriptor transformer;



    public final Decoder decoder;


    public final ConverterDefinition encoder;


    public final ClockSource clock;


    public final Iterable listeners;


    public final ContainerSource executor;


    public final Policy policy;


    public final LogSink logger;


    public final PackageFragmentProvider monitor;


    public final ExtensionLookup settings;


    public final TypeRegistry registry;


    public final List entries;


    public final EntryFilter filters;

    public final Session session;

    public EngineConfig(ModuleName store, Scheduler scheduler, Dispatcher dispatcher, CacheStore cache, Fetcher fetcher, Decoder decoder, ClockSource clock, Iterable listeners, ContainerSource executor, LogSink logger, PackageFragmentProvider monitor, ExtensionLookup settings, TypeRegistry registry, ExclusionRegistry exclusionRegistry, List entries, EntryFilter filters) {
        this.store = store;
        this.scheduler = scheduler;
        this.resolver = Resolver.DEFAULT;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.fetcher = fetcher;
        this.transformer = ModuleDescriptor.DEFAULT;
        this.decoder = decoder;
        this.encoder = ConverterDefinition.DEFAULT;
        this.clock = clock;
        this.listeners = listeners;
        this.executor = executor;
        this.policy = DefaultPolicy.INSTANCE;
        this.logger = logger;
        this.monitor = monitor;
        this.settings = settings;
        this.registry = registry;
        this.entries = entries;
        this.filters = filters;
        // The session is created last, so the Session constructor receives this object with every
        // other field already assigned.
        this.session = new Session(this);
    }

    public EngineConfig(ModuleName store, Scheduler scheduler, DefaultDispatcher dispatcher, DefaultCache cache, Fetcher fetcher, Iterable listeners, ContainerSource executor, LogSink logger, PackageFragmentProvider monitor, ExtensionLookup settings, TypeRegistry registry, ExclusionRegistry exclusionRegistry, int mask) {
        // Bit 524288 (1 << 19) of mask selects ModuleDescriptor.FILTER and otherwise
        // Resolver.DEFAULT_FILTER, and bit 65536 is handled by registryOrDefault. For example,
        // mask 524288 alone keeps the passed registry and uses ModuleDescriptor.FILTER.
        this(store, scheduler, dispatcher, cache, fetcher, Decoder.DEFAULT, DefaultClock.INSTANCE, listeners, executor, logger, monitor, settings, registryOrDefault(registry, mask), exclusionRegistry, List.of(DefaultEntry.INSTANCE), (524288 & mask) != 0 ? ModuleDescriptor.FILTER : Resolver.DEFAULT_FILTER);
    }

    /**
     * Returns DefaultTypeRegistry.INSTANCE in place of the given registry when bit 65536 of mask
     * is set, and otherwise returns the given registry.
     */
    private static TypeRegistry registryOrDefault(TypeRegistry registry, int mask) {
        if ((mask & 65536) != 0) {
            // The result is discarded; the call only dereferences TypeRegistry.COMPANION, which
            // throws NullPointerException if that field is null.
            TypeRegistry.COMPANION.getClass();
            registry = DefaultTypeRegistry.INSTANCE;
        }
        return registry;
    }
}
