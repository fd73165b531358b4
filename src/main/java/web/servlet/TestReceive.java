/*
 * Test endpoint for posted portability messages. init builds an AOMDelay from its init parameters
 * and shares it through the servlet context. doPost then takes the posted XML and swaps everything
 * up to the root start tag for a fixed header. It picks the delay that matches the numeric message
 * type and holds the request thread for that many seconds. Nothing is written to the response, so
 * the client only sees the request finish, after any delay.
 */
package web.servlet;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import web.object.AOMDelay;

public class TestReceive extends HttpServlet {

    /**
     * Taken from the "maxrichieste" init parameter. It becomes 30 if any parse in init fails, even
     * when this value itself parsed.
     */
    private int maxrichieste;

    /**
     * Prepended to non-acknowledge messages in place of the text cut away before the first '>' at
     * or after "<LISTA_MNP_RECORD>".
     */
    private static final String XMLRequestHeader =  "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                                                        "<LISTA_MNP_RECORD xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " +
                                                        "xsi:noNamespaceSchemaLocation=\"MNP.xsd\">";
    /**
     * Prepended to acknowledge messages in place of the text cut away before the first '>' at or
     * after "<ACKNOWLEDGE>".
     */
    private static final String XMLAckHeader =      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                                                        "<ACKNOWLEDGE xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " +
                                                        "xsi:noNamespaceSchemaLocation=\"MNP.xsd\">";

    public void destroy() {
        super.destroy();

        System.out.println("Salve, sono testReceive e sono miseramente morta!!");
    }

    public void doPost(HttpServletRequest request,
                       HttpServletResponse response) throws ServletException, IOException {


        String filename = null;
        String filexml = null;
        String tipofile = null;

        filename = request.getParameter("filename");
        filexml = request.getParameter("filexml");
        tipofile = request.getParameter("tipofile");

        // A request is dropped, with no delay and an empty response, if any of the three
        // parameters is missing or empty.
        if (filename==null||filename.equals("")||filexml==null||filexml.equals("")||tipofile==null||tipofile.equals("")){
            System.out.println("Skipping request");
            return;
        }

        System.out.println("\n********\nRICEVO="+filexml+"\n"+filename+"\n"+tipofile+"\n*********");

        try{
            // A result greater than 0 means the word appears after the first character; a message
            // starting exactly with it goes to the other branch.
            if (filexml.indexOf("ACKNOWLEDGE")>0){
                // For "<?xml ...?><ACKNOWLEDGE><X/></ACKNOWLEDGE>" this keeps
                // "<X/></ACKNOWLEDGE>". If "<ACKNOWLEDGE>" is absent, the inner indexOf gives -1
                // and the search starts at 0, cutting after the first '>' in the text. With no '>'
                // at all, the whole text is kept.
                filexml=filexml.substring(filexml.indexOf(">", filexml.indexOf("<ACKNOWLEDGE>"))+1,filexml.length());
                filexml=XMLAckHeader + filexml;
                System.out.println("Messaggio: "+ filename +", di tipo: "+tipofile);
            }else{
                filexml=filexml.substring(filexml.indexOf(">", filexml.indexOf("<LISTA_MNP_RECORD>"))+1,filexml.length());
                filexml=XMLRequestHeader + filexml;
                System.out.println("Messaggio: "+ filename +", di tipo: "+tipofile);
            }

            //Recupero il bean AOMDelay dal contesto
            AOMDelay aomDelay = (AOMDelay) request.getSession()
                              .getServletContext()
                              .getAttribute(AOMDelay.KEY);

            // Stays 0, meaning no wait, when the bean is missing or the chosen delay was never
            // set.
            int seconds=0;

            if (aomDelay==null) {
                System.out.println("aomDelay non trovato");
            } else {
                // A non-numeric tipofile, code 4 or any code outside 1-9 throws. The outer catch
                // then ends the request with no wait.
                switch (Integer.parseInt(tipofile)) {
                  case 1:
                      seconds=aomDelay.getAttivazioneDelay();
                      break;
                  case 2:
                      seconds=aomDelay.getValidazioneDelay();
                      break;
                  case 3:
                      seconds=aomDelay.getPortingDelay();
                      break;
                  case 4:
                      throw new UnsupportedOperationException();
                  case 5:
                      seconds=aomDelay.getPresaincaricoDelay();
                      break;
                  case 6:
                      seconds=aomDelay.getEspletamentoDelay();
                      break;
                  case 7:
                      seconds=aomDelay.getCessazioneDelay();
                      break;
                  case 8:
                      seconds=aomDelay.getAckDelay();
                      break;
                  case 9:
                      seconds=aomDelay.getPrjhocDelay();
                      break;
                  default:
                      throw new UnsupportedOperationException();
                }
                // The delay is in seconds, so 5 gives Thread.sleep(5000) and blocks this request
                // thread for five seconds before doPost returns.
                if (seconds!=0) {
                    try {
                        System.out.println("\n********\nATTENDO="+filename+"\nsecondi:"+seconds+"\n*********");
                        Thread.sleep(seconds*1000);
                        System.out.println("\n********\nFINE="+filename+"\nsecondi:"+seconds+"\n*********");
                    } catch (InterruptedException ex) {
                        // An interrupted wait is only printed, and the request then ends normally.
                        ex.printStackTrace();
                    }
                }
            }

        }catch (Exception ex){
            // Every failure above is only printed; the client still gets an empty response.
            ex.printStackTrace();
        }

    }

    public void init(ServletConfig cfg) throws ServletException {
        AOMDelay aomDelay = new AOMDelay();
        super.init(cfg);

        String n = cfg.getInitParameter("maxrichieste");
        String attivazioneDelay = cfg.getInitParameter("attivazioneDelay");
        String validazioneDelay = cfg.getInitParameter("validazioneDelay");
        String portingDelay = cfg.getInitParameter("portingDelay");
        String presaincaricoDelay = cfg.getInitParameter("presaincaricoDelay");
        String espletamentoDelay = cfg.getInitParameter("espletamentoDelay");
        String cessazioneDelay = cfg.getInitParameter("cessazioneDelay");
        String ackDelay = cfg.getInitParameter("ackDelay");
        String prjhocDelay = cfg.getInitParameter("prjhocDelay");


        // The parses run in order, and the first failure stops the rest. If portingDelay is
        // missing, parseInt(null) throws: attivazione and validazione are already set, the later
        // delays stay 0, and maxrichieste becomes 30.
        try {
            maxrichieste = Integer.parseInt(n);
            aomDelay.setAttivazioneDelay(Integer.parseInt(attivazioneDelay));
            aomDelay.setValidazioneDelay(Integer.parseInt(validazioneDelay));
            aomDelay.setPortingDelay(Integer.parseInt(portingDelay));
            aomDelay.setPresaincaricoDelay(Integer.parseInt(presaincaricoDelay));
            aomDelay.setEspletamentoDelay(Integer.parseInt(espletamentoDelay));
            aomDelay.setCessazioneDelay(Integer.parseInt(cessazioneDelay));
            aomDelay.setAckDelay(Integer.parseInt(ackDelay));
            aomDelay.setPrjhocDelay(Integer.parseInt(prjhocDelay));
        } catch(Exception ex) {
            maxrichieste = 30;
        }
        // The bean is published even when partly filled, replacing any instance already stored
        // under the same key.
        cfg.getServletContext().setAttribute(AOMDelay.KEY,aomDelay);
        System.out.println("Salve, sono testReceive e sono appena nata!!");
    }
}
