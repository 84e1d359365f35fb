/*
 * Client entry point whose initializer does nothing, so all behaviour comes from the common
 * initializer.
 */
package dortetro;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ProjectPhoenixClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
