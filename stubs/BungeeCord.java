// Stand-in for the BungeeCord proxy, which no registry serves. Arguments: the plugins folder, then the
// players as name[=permission,...]. Input lines "<player> /<command>" are run as that player;
// each message a player is sent prints as "<name>: <text>".
import static org.mockito.Mockito.*;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;
import net.md_5.bungee.api.ProxyConfig;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

public class BungeeCord {

	public static void main(String[] args) {
		Map<String, ProxiedPlayer> players = new HashMap<>();
		ProxyServer proxy = mock(ProxyServer.class);
		when(proxy.getLogger()).thenReturn(Logger.getLogger("BungeeCord"));
		when(proxy.getConfig()).thenReturn(mock(ProxyConfig.class));
		// Translations come back as the bare key with its arguments ignored, where BungeeCord
		// returns the formatted message text.
		when(proxy.getTranslation(anyString(), any())).thenAnswer(i -> i.getArgument(0));
		when(proxy.getPlayer(anyString())).thenAnswer(i -> players.get(i.getArgument(0)));
		PluginManager plugins = new PluginManager(proxy);
		when(proxy.getPluginManager()).thenReturn(plugins);
		ProxyServer.setInstance(proxy);
		for (int p = 1; p < args.length; p++) {
			String[] player = args[p].split("[=,]");
			List<String> granted = Arrays.asList(player).subList(1, player.length);
			players.put(player[0], mock(ProxiedPlayer.class, i -> {
				switch (i.getMethod().getName()) {
				case "getName":
				case "getDisplayName":
					return player[0];
				case "hasPermission":
					return granted.contains(i.getArgument(0));
				case "sendMessage":
					Object m = i.getRawArguments()[0];
					System.out.println(player[0] + ": " + (m instanceof String ? m : BaseComponent.toLegacyText((BaseComponent[]) m)));
				}
				// Player methods not handled above do nothing in this stub and return null, unlike
				// a connected BungeeCord player.
				return null;
			}));
		}
		plugins.detectPlugins(new File(args[0]));
		plugins.loadPlugins();
		plugins.enablePlugins();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().split(" /", 2);
			plugins.dispatchCommand(players.get(line[0]), line[1]);
		}
	}

}
