/*
 * Holds eight independent integer delays, one for each kind of portability message, as plain
 * fields with getters and setters. Nothing is validated or derived here. The servlet in this
 * document fills one instance from its init parameters and reads it back on each request, where
 * each value is used as a number of seconds to wait. A field that is never set stays 0, which the
 * servlet treats as no delay.
 */
package web.object;

/**
 * This class takes care of the information
 * needed to delay portability messages.
 * Objects of this class are intended to be
 * put into the ServletContext.
 * Usage:
 * <code>cfg.getServletContext().setAttribute(AOMDelay.KEY,new AOMDelay());</code>
 */
public class AOMDelay
{
  /**
   * Attribute name that TestReceive.init uses to store the instance and doPost uses to look it up
   * again, so both sides must use this constant.
   */
  public static final String KEY="aomDelay";
  
  /**
   * Each delay defaults to 0 until its setter runs; 0 is read by the servlet as "do not wait".
   */
  private int ackDelay;
  private int attivazioneDelay;
  private int cessazioneDelay;
  private int espletamentoDelay;
  private int portingDelay;
  private int presaincaricoDelay;
  private int prjhocDelay;
  private int validazioneDelay;
  
  public int getAckDelay()
  {
    return ackDelay;
  }
  
  public int getAttivazioneDelay()
  {
    return attivazioneDelay;
  }
  
  public int getCessazioneDelay()
  {
    return cessazioneDelay;
  }
  
  public int getEspletamentoDelay()
  {
    return espletamentoDelay;
  }
  
  public int getPortingDelay()
  {
    return portingDelay;
  }
  
  public int getPresaincaricoDelay()
  {
    return presaincaricoDelay;
  }
  
  public int getPrjhocDelay()
  {
    return prjhocDelay;
  }
  
  public int getValidazioneDelay()
  {
    return validazioneDelay;
  }
  
  /**
   * Stores the value as given, with no range check.
   */
  public void setAckDelay(int ackDelay)
  {
    this.ackDelay = ackDelay;
  }
  
  public void setAttivazioneDelay(int attivazioneDelay)
  {
    this.attivazioneDelay = attivazioneDelay;
  }
  
  public void setCessazioneDelay(int cessazioneDelay)
  {
    this.cessazioneDelay = cessazioneDelay;
  }
  
  public void setEspletamentoDelay(int espletamentoDelay)
  {
    this.espletamentoDelay = espletamentoDelay;
  }
  
  public void setPortingDelay(int portingDelay)
  {
    this.portingDelay = portingDelay;
  }
  
  public void setPresaincaricoDelay(int presaincaricoDelay)
  {
    this.presaincaricoDelay = presaincaricoDelay;
  }
  
  public void setPrjhocDelay(int prjhocDelay)
  {
    this.prjhocDelay = prjhocDelay;
  }
  
  public void setValidazioneDelay(int validazioneDelay)
  {
    this.validazioneDelay = validazioneDelay;
  }
}
