/*
 * Implements a Bukkit plugin command "ip" that shows a player their own network address, or
 * another online player's address, to senders holding the GetIp.ip permission. Replies are in
 * French when the config's language value is "fr", otherwise English.
 */
package com.github.privaria;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class GetIp extends JavaPlugin implements Listener {
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("[GetIp] démarrage...");
		// The default config is written only when config.yml is absent, so an edited file survives
		// restarts.
		File conf = new File(getDataFolder(), "config.yml");
        if (conf.exists()) {
            getLogger().info("La config existe !");

        } else {
            this.saveDefaultConfig();

        }
	}
	
	@Override
	public void onDisable() {
		System.out.println("[GetIp] arret...");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console senders only get a refusal, which is what lets the later branches cast sender to
		// Player.
		if(!(sender instanceof Player)){ 
			sender.sendMessage("on ne peut pas envoyer cette commande depuis la console !");
		}else if(sender.hasPermission("GetIp.ip") && cmd.getName().equalsIgnoreCase("ip")){
			// The language is re-read on every command, and any value other than "fr" selects
			// English.
			String cfg = getConfig().getString("language");
			if(cfg.equals("fr")) {
				if(args.length > 0){
					// Only args[0] is used; extra arguments are ignored.
					Player cible = Bukkit.getServer().getPlayer(args[0]);  
					if(cible != null) {
						Player p = (Player) sender;
						// The target is notified before the requester sees the address.
						cible.sendMessage(ChatColor.GRAY + "récupération de votre IP...");
						p.sendMessage(ChatColor.GREEN + "l'adresse IP de " + cible.getName() + " est " + cible.getAddress());
					}else{
						Player p = (Player) sender;
						p.sendMessage(ChatColor.RED + "Ce joueur est introuvable");
					}
				}else{ 
					Player p = (Player) sender;
					p.sendMessage(ChatColor.GREEN + "votre adresse IP est: " + p.getAddress());
				}
			}else{
				if(args.length > 0){
					Player cible = Bukkit.getServer().getPlayer(args[0]);  
					if(cible != null) {
						Player p = (Player) sender;
						cible.sendMessage(ChatColor.GRAY + "Geting your IP address...");
						p.sendMessage(ChatColor.GREEN + "The IP address of " + cible.getName() + " is " + cible.getAddress());
					}else{
						Player p = (Player) sender;
						p.sendMessage(ChatColor.RED + "This player is not Online");
					}
				}else{ 
					Player p = (Player) sender;
					p.sendMessage(ChatColor.GREEN + "Your IP address is: " + p.getAddress());
				}
			}
		}
		// Returning true in every case stops Bukkit from printing the command's usage text.
		return true;
	}
}
