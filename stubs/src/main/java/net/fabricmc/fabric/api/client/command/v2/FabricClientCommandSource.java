// Stand-in for Fabric API's client command source: who runs a client command.
package net.fabricmc.fabric.api.client.command.v2;

/**
 * An empty class here; Fabric API's is an interface.
 */
public class FabricClientCommandSource {
}
