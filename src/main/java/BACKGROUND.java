/*
 * Paints the scene behind the board, with every shape offset from the (x, y) given at
 * construction: a green ground band from y downward, sky above it, a white line, a cloud of
 * overlapping white ovals and an orange sun.
 */
import java.awt.Color;
import java.awt.Graphics;

public class BACKGROUND 
{
    private int x;
    private int y;
    public BACKGROUND(int x, int y)
    {
        this.x = x;
        this.y = y;
    }
    public void show(Graphics g)
    {
        Color myNewGreen = new Color(13,179,50);
        g.setColor(myNewGreen);
        g.fillRect(x,y,500,150);
        
        Color myNewGreen2 = new Color(180,231,5);
        g.setColor(myNewGreen2);
        g.fillRect(x,y-30,500,30);
        
        Color myNewBlue = new Color(13,191,223);
        g.setColor(myNewBlue);
        g.fillRect(x,y-350,500,275);
        g.setColor(Color.WHITE);
        g.fillRect(x,y-30-60,500,3);
        //cloud
        g.setColor(Color.WHITE);
        g.fillOval(x+50,y-300,32,32);
        g.fillOval(x+60,y-250,20,20);
        g.fillOval(x+75,y-250,20,20);       
        g.fillOval(x+90,y-250,20,20);
        g.fillOval(x+107,y-250,20,20);
        g.fillOval(x+68,y-263,20,20);
        g.fillOval(x+80,y-263,20,20);
        g.fillOval(x+95,y-263,20,20);
        
        //sun
        g.setColor(Color.ORANGE);
        // The 30-pixel sun shares its corner with the first 32-pixel white oval, so that oval
        // shows as a thin white rim around it.
        g.fillOval(x+50,y-300,30,30);
        
    }
}
