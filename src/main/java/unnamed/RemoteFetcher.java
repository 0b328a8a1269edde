/*
 * Final class with no members; RemoteFetchStage accepts it as a parameter.
 */
package unnamed;

public final class RemoteFetcher {
}
