package org.bukkit;

// Stand-in for Bukkit's ChatColor: the section sign and a code, as in chat.
public enum ChatColor {
    DARK_GREEN('2'), BLUE('9'), RED('c'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
