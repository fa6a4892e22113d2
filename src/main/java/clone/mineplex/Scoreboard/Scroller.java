package clone.mineplex.Scoreboard;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;

/**
 * Scrolls a text through a window of a fixed number of visible characters, for the sidebar title.
 * Colour codes take no room in the window; the codes in force where a window starts are put in
 * front of it, so the colours and formats stay as they are in the whole text.
 */
public class Scroller
{
	/**
	 * Kept in step with codes: visible.charAt(i) is shown under codes.get(i).
	 */
	private final StringBuilder visible = new StringBuilder();
	// The colour and format codes in force at each visible character.
	private final List<String> codes = new ArrayList<String>();
	private final int width;
	private final int step;
	private int position;

	public Scroller(String text, int width, int step, char colourChar)
	{
		this.width = width;
		this.step = step;
		String translated = ChatColor.translateAlternateColorCodes(colourChar, text);
		String colour = "";
		String formats = "";
		for(int i = 0; i < translated.length(); i++)
		{
			char c = translated.charAt(i);
			// A section sign at the very end has no code after it and stays a visible character.
			if(c == ChatColor.COLOR_CHAR && i + 1 < translated.length())
			{
				char code = translated.charAt(++i);
				if("klmno".indexOf(code) >= 0)
				{
					formats = formats + ChatColor.COLOR_CHAR + code;
				}else
				{
					// A colour, or a reset, ends the formats before it.
					colour = code == 'r' ? "" : "" + ChatColor.COLOR_CHAR + code;
					formats = "";
				}
			}else
			{
				visible.append(c);
				codes.add(colour + formats);
			}
		}
	}

	/**
	 * The next window: width visible characters from the current position, wrapping round to the
	 * start; the position then moves on by step.
	 */
	public String next()
	{
		StringBuilder window = new StringBuilder();
		String inForce = null;
		for(int i = 0; i < width; i++)
		{
			// Wraps round, so a width above the text length repeats characters; an empty visible
			// text throws ArithmeticException.
			int index = (position + i) % visible.length();
			if(!codes.get(index).equals(inForce))
			{
				// Codes only add to what is in force, so a change resets first: "&aab&l&cd" at
				// width 3 gives "§aab§r§cd".
				window.append(inForce == null ? "" : ChatColor.RESET.toString()).append(codes.get(index));
				inForce = codes.get(index);
			}
			window.append(visible.charAt(index));
		}
		position = (position + step) % visible.length();
		return window.toString();
	}
}
