/*
 * Registers the msg command with the proxy when the plugin is enabled.
 */
package io.obrivex.proxymsg;

import net.md_5.bungee.api.plugin.Plugin;

public class ProxyMsg extends Plugin {

	@Override
	public void onEnable() {
		getProxy().getPluginManager().registerCommand(this, new MsgCommand());
	}

}
