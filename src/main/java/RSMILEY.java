import java.awt.Color;

/**
 * The red face: a SMILEY the same size in the same place, painted red.
 */
public class RSMILEY extends SMILEY
{
    public RSMILEY(int x, int y)
    {
        super(x, y);
        face = Color.RED;
    }
}
