// Stand-in for Minecraft 1.7.10: resolves "domain:name" icons to assets/domain/<basePath>/name.png.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

/**
 * A name without a colon gets no domain here, while Minecraft assumes "minecraft".
 */
public class TextureMap implements IIconRegister {

	private final String basePath;

	/** basePath: "textures/items" or "textures/blocks". */
	public TextureMap(String basePath) {
		this.basePath = basePath;
	}

	public IIcon func_94245_a(final String name) {
		String path = "/assets/" + name.replace(":", "/" + basePath + "/") + ".png";
		if (TextureMap.class.getResource(path) == null) System.out.println("Missing texture " + path);
		return new IIcon() {
			public String getIconName() {
				return name;
			}
		};
	}
}
