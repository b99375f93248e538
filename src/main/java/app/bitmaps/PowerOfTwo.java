/*
 * Power-of-two helpers: a bit test for exact powers, and rounding up to the next power.
 */
package app.bitmaps;

public class PowerOfTwo
{
   public static boolean isPowerOfTwo(final int number)
   {
      return number != 0   // 0 is reported by the following 'if' as power of 2
         && ((number & number - 1) == 0);
   }

   public static int nextPowerOfTwo(final int number)
   {
      try 
      {
      	 int next = number;
	      if (isPowerOfTwo(number) == false)
	      {
	         int exp = 0;
	         // Raises exp until 2^exp reaches number; for example 37 gives exp 6, so 64.
	         do
	         {
	            exp++;
	         }
	         while (Math.pow(2, exp) < number);
	         next = (int)Math.pow(2, exp);
	      }
	      return next;
      }
      catch (Exception e)
      {
    	  return number;
      }
   }
}
