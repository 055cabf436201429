/*
 * Offers two ready-made ways to start logging through LogFacade.init. They differ only in the
 * CureCommand created, a DefaultLogger or a CustomLogger, and forward every other argument
 * unchanged.
 */
package app.log;

import app.logger.CureCommand;
import app.logger.CustomLogger;
import app.logger.DefaultLogger;

public class LogSetup extends LogFacade{
    public static void initDefaultLogger(String tagPrefix, String logDir, String logPrefix,int logLevel, int etmWriteToFileTimeInt, int fileSize, boolean isDateFile, CureCommand.StorageChecker checker){
        LogFacade.init(new DefaultLogger(),tagPrefix, logDir, logPrefix, logLevel, etmWriteToFileTimeInt,fileSize,isDateFile,checker);
    }

    public static void initCustomLogger(String tagPrefix, String logDir, String logPrefix,int logLevel, int etmWriteToFileTimeInt, int fileSize, boolean isDateFile, CureCommand.StorageChecker checker){
        LogFacade.init(new CustomLogger(),tagPrefix, logDir, logPrefix, logLevel, etmWriteToFileTimeInt,fileSize,isDateFile,checker);
    }
}
