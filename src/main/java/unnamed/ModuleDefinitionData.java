package unnamed;

/**
 * Holds the ObjectPool named eventsDefinition, fixed at construction.
 */
public final class ModuleDefinitionData {
    public final ObjectPool eventsDefinition;

    public ModuleDefinitionData(ObjectPool eventsDefinition) {
        this.eventsDefinition = eventsDefinition;
    }
}
