/*
 * Exposes home points from HomePointRepository either as entities, with null for an unknown id, or
 * as HomePointDTOs. The DTO form replaces the linked user, timeslot and item list with their ids,
 * so mapping reads those related entities.
 */
package ttc.driver.service;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import ttc.driver.dto.HomePointDTO;
import ttc.driver.entity.HomePoint;
import ttc.driver.repository.HomePointRepository;

@Service
public class HomePointService {

    private final HomePointRepository homePointRepository;

    @Autowired
    public HomePointService(HomePointRepository homePointRepository) {
        this.homePointRepository = homePointRepository;
    }

    public List<HomePointDTO> getAllHomePoints() {
        return homePointRepository.findAll().stream()
                .map(this::convertToDTO)
                .collect(Collectors.toList());
    }

    public Optional<HomePointDTO> getHomePointById(Long id) {
        return homePointRepository.findById(id).map(this::convertToDTO);
    }

    public HomePoint getHomePointEntityById(Long id) {
        return homePointRepository.findById(id).orElse(null);
    }

    public HomePoint saveHomePoint(HomePoint homePoint) {
        return homePointRepository.save(homePoint);
    }

    public void deleteHomePoint(Long id) {
        homePointRepository.deleteById(id);
    }
    
    /**
     * The user, timeslot and item list must each be non-null, because their ids are read without
     * checks. A home point missing any of them throws NullPointerException here, which fails the
     * whole getAllHomePoints call.
     */
    private HomePointDTO convertToDTO(HomePoint homePoint) {
        HomePointDTO homePointDTO = new HomePointDTO();
        homePointDTO.setHp_id(homePoint.getHp_id());
        homePointDTO.setUser_id(homePoint.getUser().getUser_id());
        homePointDTO.setTimeslot_id(homePoint.getTimeslot().getId());
        homePointDTO.setLocation(homePoint.getLocation());
        homePointDTO.setItem_list_id(homePoint.getItemList().getId());
        homePointDTO.setSms(homePoint.getSms());
        return homePointDTO;
    }

}
