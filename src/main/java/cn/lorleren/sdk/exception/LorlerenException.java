/*
 * Runtime exception whose message is cut from errorString, from the given code up to the next
 * code.
 */
package cn.lorleren.sdk.exception;

//*****************************************************************************
// 用于sdk管理的异常信息
//******************************************************************************
public class LorlerenException extends RuntimeException {
    private static String errorString="20001HTTP服务器地址没有配置20002";
    public LorlerenException(int errorCode) {
        // 错误信息位于错误码与下一个错误码之间
        super("-"+errorString.substring(errorString.indexOf(errorCode+""),errorString.indexOf((errorCode+1)+"")));
    }

}
