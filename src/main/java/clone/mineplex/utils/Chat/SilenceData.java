/*
 * Holds a silenced flag and a count of seconds left, both set in the constructor and never changed
 * afterwards.
 */
package clone.mineplex.utils.Chat;

public class SilenceData {
	private boolean silenced;
	private int secondsleft;
	
	public SilenceData(boolean silenced, int secondsleft) {
		this.silenced = silenced;
		this.secondsleft = secondsleft;
	}
	
	public int getSecondsleft() {
		return secondsleft;
	}
	
	public boolean isSilenced() {
		return silenced;
	}
}
