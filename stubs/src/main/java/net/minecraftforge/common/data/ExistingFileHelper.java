// Stand-in for Forge's ExistingFileHelper: the mod only hands it to its model provider.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
