package cn.lorleren.app.constant;

/**
 * 定义一些接口返回的状态码code值
 */
public interface Return_Code {
    int Return_200 = 200;// 成功
    int Return_500 = 500; //失败
}
