package cn.lorleren.app.model.home.entity;

/**
 *
 * 描述:(故障报事接口)
 */
public class FaultReportCityEntity {
}
