/*
 * Handles the proxy msg command by finding the named online player and sending them one line with
 * the sender's name, an arrow, the recipient's display name and the remaining words. Usage and
 * not-found errors go back to the sender in red, and the sender gets no copy.
 */
package io.obrivex.proxymsg;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class MsgCommand extends Command {

	public MsgCommand() {
		super("msg", "nproxymsg.commands.msg");
	}

	@SuppressWarnings("deprecation")
	@Override
	public void execute(CommandSender s, String[] args) {
		// Fewer than two arguments means no recipient or no text, so only usage is shown.
		if ((args.length == 0) || (args.length == 1)) {
			s.sendMessage(new ComponentBuilder("/msg <username> <message>").color(ChatColor.RED).create());
			return;
		}
		ProxiedPlayer t = ProxyServer.getInstance().getPlayer(args[0]);
		if (t == null) {
			s.sendMessage(new ComponentBuilder("Player not found: " + args[0]).color(ChatColor.RED).create());
			return;
		}
		ComponentBuilder msg = new ComponentBuilder("[MSG] ").color(ChatColor.GREEN).append(s.getName())
				.color(ChatColor.YELLOW).append(" -> ").color(ChatColor.GREEN).bold(true).append(t.getDisplayName())
				.color(ChatColor.YELLOW).bold(false).append(":");
		// Join the remaining arguments into the message text
		TextComponent margs = new TextComponent();
		// Each word gets a leading space, so args "bob hi there" yield " hi there" after the
		// colon.
		for (int i = 1; i < args.length; i++) {
			margs.addExtra(" ");
			margs.addExtra(args[i]);
		}
		margs.setColor(ChatColor.YELLOW);
		msg.append(margs.toPlainText());
		t.sendMessage(msg.create());
	}

}
